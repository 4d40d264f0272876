/*
 * Supplies app settings read on demand from the bundled XML asset sx_android_config.xml, and lets
 * a user-saved server address in private SharedPreferences override the asset's gateway. Most
 * getters cache their value in a public static field on first use, treating null (strings) or 0
 * (ints) as not yet loaded. The two URL builders recompute on every call and overwrite GATEWAYURL
 * each time. The preferences handle and its editor are shared statics, created lazily by whichever
 * method runs first and reused afterwards.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Config {
    public static int PERIOD_LOCATION = 0;
    public static String START_LOCATION = null;
    public static String URL_LOCATION = null;
    public static String DES_KEY = null;
    public static String DES_IV = null;
    public static String CHARSET = null;
    public static String LOGINID = null;
    public static String LOGOUTID = null;
    public static String GATEWAYURL = null;
    public static int SNETWORKTIMEOUT = 0;
    public static int RNETWORKTIMEOUT = 0;
    public static int DELAY_LOCATION = 0;
    /**
     * Shared by all preference methods; created by the first one to run with the context it was
     * given, then reused.
     */
    static SharedPreferences mySharedPreferences;
    public static SharedPreferences.Editor editor;
    public static ContextWrapper contextWrapper;

    public static String getBzdzkDownLoadUrl(Context activity) {
        if (mySharedPreferences == null) {
            mySharedPreferences = activity.getSharedPreferences("CySgtSharePreferenc", activity.MODE_PRIVATE);
        }
        String ipConfig = mySharedPreferences.getString("IP_address", "");
        String url = "http://" + ipConfig;
        GATEWAYURL = url + File.separator + read(activity, "interfaceName").split("/")[1];
        // With no saved address, the asset's gatewayurl is used instead, so the URL is built from
        // the asset alone.
        if (ipConfig == null || ipConfig.equals("")) {
            GATEWAYURL = "http://" + read(activity, "gatewayurl") + File.separator +  read(activity, "interfaceName").split("/")[1];
        }
        return GATEWAYURL;
    }

    public static String getCHARSET(Context activity) {
        if (CHARSET == null) {
            CHARSET = read(activity, "charset");
        }
        return CHARSET;
    }

    public static int getDELAY_LOCATION(Context activity) {
        // 0 means not loaded, so a configured value of 0 is re-read from the asset on every call.
        // The entry must hold a decimal integer or parseInt throws. The other int getters below
        // follow the same rule.
        if (DELAY_LOCATION == 0) {
            DELAY_LOCATION = Integer.parseInt(read(activity, "delay_location"));
        }
        return DELAY_LOCATION;
    }

    public static String getDES_IV(Context activity) {
        if (DES_IV == null) {
            DES_IV = read(activity, "des_iv");
        }
        return DES_IV;
    }

    public static String getDES_KEY(Context activity) {
        if (DES_KEY == null) {
            DES_KEY = read(activity, "des_key");
        }
        return DES_KEY;
    }

    public static String getGATEWAYURL(Context activity) {
        if (mySharedPreferences == null) {
            mySharedPreferences = activity.getSharedPreferences("CySgtSharePreferenc", activity.MODE_PRIVATE);
        }
        String ipConfig = mySharedPreferences.getString("IP_address", "");
        String url = "http://" + ipConfig;
        GATEWAYURL = url + read(activity, "interfaceName");
        if (ipConfig == null || ipConfig.equals("")) {
            GATEWAYURL = "http://" + read(activity, "gatewayurl") + read(activity, "interfaceName");
        }
        return GATEWAYURL;
    }

    /**
     * Returns the saved address as stored, without a scheme, or the asset's gatewayurl when
     * nothing is saved.
     */
    public static String getIPConfig(Context activity) {
        if (mySharedPreferences == null) {
            mySharedPreferences = activity.getSharedPreferences("CySgtSharePreferenc", activity.MODE_PRIVATE);
        }
        String ipConfig = mySharedPreferences.getString("IP_address", "");
        if (ipConfig == null || ipConfig.equals("")) {
            ipConfig = read(activity, "gatewayurl");
        }
        return ipConfig;
    }

    public static String getLOGIN_ID(Context activity) {
        if (LOGINID == null) {
            LOGINID = read(activity, "login_id");
        }
        return LOGINID;
    }

    public static String getLOGOUT_ID(Context activity) {
        if (LOGOUTID == null) {
            LOGOUTID = read(activity, "logout_id");
        }
        return LOGOUTID;
    }

    public static int getPERIOD_LOCATION(Context activity) {
        if (PERIOD_LOCATION == 0) {
            PERIOD_LOCATION = Integer.parseInt(read(activity, "period_location"));
        }
        return PERIOD_LOCATION;
    }

    public static int getRNETWORKTIMEOUT(Context activity) {
        if (RNETWORKTIMEOUT == 0) {
            RNETWORKTIMEOUT = Integer.parseInt(read(activity, "rnetworktimeout"));
        }
        return RNETWORKTIMEOUT;
    }

    public static int getSNETWORKTIMEOUT(Context activity) {
        if (SNETWORKTIMEOUT == 0) {
            SNETWORKTIMEOUT = Integer.parseInt(read(activity, "snetworktimeout"));
        }
        return SNETWORKTIMEOUT;
    }

    public static String getSTART_LOCATION(Context activity) {
        if (START_LOCATION == null) {
            START_LOCATION = read(activity, "start_location");
        }
        return START_LOCATION;
    }

    public static String getURL_LOCATION(Context activity) {
        if (URL_LOCATION == null) {
            URL_LOCATION = read(activity, "url_location");
        }
        return URL_LOCATION;
    }

    /**
     * Opens and parses the whole asset on every call, then returns the text of the first element
     * with the given tag anywhere under the root. Any failure, including a tag that is absent, is
     * caught and yields null.
     */
    public static String read(Context context, String item) {
        try {
            InputStream inputStream = context.getAssets().open("sx_android_config.xml");
            DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder();
            Document document = documentBuilder.parse(inputStream);
            Element root = document.getDocumentElement();
            String value = root.getElementsByTagName(item).item(0).getTextContent();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Trims the address before storing it. commit writes synchronously, so the URL getters see the
     * new address on their next call.
     */
    public static void setIPConfig(String ipConfig, Context activity) {
        contextWrapper = new ContextWrapper(activity);
        if (Config.editor == null) {
            Config.mySharedPreferences = activity.getSharedPreferences("CySgtSharePreferenc", activity.MODE_PRIVATE);
            Config.editor = mySharedPreferences.edit();
        }
        Config.editor.putString("IP_address", ipConfig.trim());
        Config.editor.commit();
    }

    /**
     * Setting 0 makes the next getPERIOD_LOCATION call read the asset again.
     */
    public static void setPERIOD_LOCATION(int period_location) {
        PERIOD_LOCATION = period_location;
    }

    public static void setSTART_LOCATION(String start_location) {
        START_LOCATION = start_location;
    }
}
