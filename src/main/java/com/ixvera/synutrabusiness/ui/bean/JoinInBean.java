/*
 * Carries the details of a shop sign-up as strings: licences, shop area and street address,
 * coordinates, shop and company names, owner and contact details, and four ID image addresses.
 * Each field has a getter and setter that store the value unchanged, with no trimming, parsing or
 * null check, so any validation must happen before a value is set or before it is sent on. A field
 * never set reads as null.
 */
package com.ixvera.synutrabusiness.ui.bean;

public class JoinInBean {

    /**
     * Both licence fields are plain strings; nothing here says whether they hold text or an image
     * address.
     */
    private String businessLicense;
    private String otherLicense;
    /**
     * Three area strings kept under their own names; no code here combines them with
     * shopAddressDetail.
     */
    private String shopAreap;
    private String shopAreac;
    private String shopAreax;
    private String shopAddressDetail;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens here. For
     * example, a value such as "abc" is stored without complaint, and callers must format and
     * check the value themselves.
     */
    private String latitude;
    private String longitude;
    private String shopName;
    /**
     * The str prefix is part of the field names only; these are ordinary strings like the others.
     */
    private String strCompanyName;
    private String strOwnerName;
    private String strContactName;
    private String strContactPhone;
    /**
     * Four image address strings; the bean holds only the addresses, never the image data.
     */
    private String urlIdCardFront;
    private String urlIdCardBack;
    private String urlIdCardPerson;
    private String urlIdCardLicense;

    /**
     * Accessors are not in field order; the otherLicense pair comes before businessLicense, which
     * has no effect on behaviour.
     */
    public String getOtherLicense() {
        return otherLicense;
    }

    public void setOtherLicense(String otherLicense) {
        this.otherLicense = otherLicense;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getShopAreap() {
        return shopAreap;
    }

    public void setShopAreap(String shopAreap) {
        this.shopAreap = shopAreap;
    }

    public String getShopAreac() {
        return shopAreac;
    }

    public void setShopAreac(String shopAreac) {
        this.shopAreac = shopAreac;
    }

    public String getShopAreax() {
        return shopAreax;
    }

    public void setShopAreax(String shopAreax) {
        this.shopAreax = shopAreax;
    }

    public String getShopAddressDetail() {
        return shopAddressDetail;
    }

    public void setShopAddressDetail(String shopAddressDetail) {
        this.shopAddressDetail = shopAddressDetail;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStrCompanyName() {
        return strCompanyName;
    }

    public void setStrCompanyName(String strCompanyName) {
        this.strCompanyName = strCompanyName;
    }

    public String getStrOwnerName() {
        return strOwnerName;
    }

    public void setStrOwnerName(String strOwnerName) {
        this.strOwnerName = strOwnerName;
    }

    public String getStrContactName() {
        return strContactName;
    }

    public void setStrContactName(String strContactName) {
        this.strContactName = strContactName;
    }

    public String getStrContactPhone() {
        return strContactPhone;
    }

    public void setStrContactPhone(String strContactPhone) {
        this.strContactPhone = strContactPhone;
    }

    public String getUrlIdCardFront() {
        return urlIdCardFront;
    }

    public void setUrlIdCardFront(String urlIdCardFront) {
        this.urlIdCardFront = urlIdCardFront;
    }

    public String getUrlIdCardBack() {
        return urlIdCardBack;
    }

    public void setUrlIdCardBack(String urlIdCardBack) {
        this.urlIdCardBack = urlIdCardBack;
    }

    public String getUrlIdCardPerson() {
        return urlIdCardPerson;
    }

    public void setUrlIdCardPerson(String urlIdCardPerson) {
        this.urlIdCardPerson = urlIdCardPerson;
    }

    public String getUrlIdCardLicense() {
        return urlIdCardLicense;
    }

    public void setUrlIdCardLicense(String urlIdCardLicense) {
        this.urlIdCardLicense = urlIdCardLicense;
    }
}
