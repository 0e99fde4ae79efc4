/*
 * Plain data holder for two named integer values, each with an extra string beside it. Every field
 * has a matching getter and setter with no checks or conversion, so strings left unset read as
 * null and ints left unset read as 0.
 */
package com.ixvera.synutrabusiness.ui.bean;

public class GiftBean {

    private String type1Name;
    private int type1Value;
    /**
     * Grouped with the type1 fields only by declaration order; no code here links them.
     */
    private String latitudeStr;
    private String type2Name;
    private int type2Value;
    /**
     * Grouped with the type2 fields only by declaration order; the setter stores whatever it is
     * given, null included.
     */
    private String latitudeStr1;

    public String getType1Name() {
        return type1Name;
    }

    public void setType1Name(String type1Name) {
        this.type1Name = type1Name;
    }

    public int getType1Value() {
        return type1Value;
    }

    public void setType1Value(int type1Value) {
        this.type1Value = type1Value;
    }

    public String getLatitudeStr() {
        return latitudeStr;
    }

    public void setLatitudeStr(String latitudeStr) {
        this.latitudeStr = latitudeStr;
    }

    public String getType2Name() {
        return type2Name;
    }

    public void setType2Name(String type2Name) {
        this.type2Name = type2Name;
    }

    public int getType2Value() {
        return type2Value;
    }

    public void setType2Value(int type2Value) {
        this.type2Value = type2Value;
    }

    public String getLatitudeStr1() {
        return latitudeStr1;
    }

    public void setLatitudeStr1(String latitudeStr1) {
        this.latitudeStr1 = latitudeStr1;
    }
}
