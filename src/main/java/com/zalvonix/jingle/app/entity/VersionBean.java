/*
 * Wraps a single Version entry with an int status; Version holds a url, ver_info text, a ver_name
 * String and an int version. Version is a non-static inner class, so it needs an enclosing
 * VersionBean to be created.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class VersionBean implements Serializable {
    Version items;

    int status;

    public Version getItems() {
        return items;
    }

    public int getStatus() {
        return status;
    }

    public void setItems(Version items) {
        this.items = items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public class Version implements Serializable {
        String url;

        String ver_info;

        String ver_name;

        /**
         * Numeric version kept as an int, apart from the ver_name String, so it can be compared
         * with < or > without parsing.
         */
        int version;

        public String getUrl() {
            return url;
        }

        public String getVer_info() {
            return ver_info;
        }

        public String getVer_name() {
            return ver_name;
        }

        public int getVersion() {
            return version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVer_info(String ver_info) {
            this.ver_info = ver_info;
        }

        public void setVer_name(String ver_name) {
            this.ver_name = ver_name;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
