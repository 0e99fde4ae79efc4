/*
 * Carries one picked address between screens as a Serializable value: the full address text, its
 * latitude and longitude, and its province, city and area. It has plain getters and setters only,
 * and nothing is checked, so any string may be null.
 */
package com.ixvera.synutrabusiness.ui.login.bean;

import java.io.Serializable;

/**
 * A picked address, handed back by the address picker under the extra "bean".
 */
public class AddressSelectBeans implements Serializable {

    private String address;
    /**
     * Latitude and longitude stay at 0.0 when never set, so a point at 0.0 can't be told apart
     * from a missing one.
     */
    private double lat;
    private double lng;
    private String province;
    private String city;
    private String area;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
