/*
 * Selects the production server and fills the inherited service address fields with the production
 * hosts.
 */
package com.ixvera.synutrabusiness.common;

import com.example.framwork.baseapp.BaseAppConfig;

public class AppConfig extends BaseAppConfig {

    public static final int SERVER_TYPE_OLINE = 2;//生产服务

    //服务器的选择
    public static final int SERVER_TYPE = SERVER_TYPE_OLINE;//2.生产服务

    /**
     * Joins the fixed host with the inherited path suffixes, so the service and config addresses
     * depend on those suffixes' values when this runs; the trade and image addresses are fixed
     * strings.
     */
    public static void initServerSpServices() {

        SERVICE_PATH = "https://merchant.shop.example/" + SERVICE_PATH_ADD;

        SERVICE_TRADE = "https://merchant.shop.example/zhongben-merchant/api/v1/";

        SERVICE_IMG = "http://tools.shop.example/";

        SERVICE_PATH_CONFIG = "https://merchant.shop.example/" + SERVICE_PATH_CONFIG_ADD;
    }
}
