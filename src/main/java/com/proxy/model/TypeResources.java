package com.proxy.model;

import xmx.proxy.R;

/**
 * Names and icons of the server line types of the shipped list; any other type shows its own
 * name and a plain icon.
 */
public class TypeResources {

    /**
     * Unknown types show as given; a null type throws NullPointerException, as a switch on a null
     * String does.
     */
    public static String getDisplayName(String type) {
        switch (type) {
            case "free":
                return "Free";
            case "vip":
                return "VIP";
            default:
                return type;
        }
    }

    /**
     * Any type other than free or vip gets the plain icon.
     */
    public static int getIconRes(String type) {
        switch (type) {
            case "free":
                return R.drawable.type_free;
            case "vip":
                return R.drawable.type_vip;
            default:
                return R.drawable.type_other;
        }
    }
}
