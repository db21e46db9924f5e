/*
 * Read-only holder of a banner response; msg has no getter, so only status and items can be read
 * from outside.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper of banner: status, msg and the banner list in items.
 */
public class HomeBannerBean implements Serializable {
    List<Banner> items;

    String msg;

    int status;

    public List<Banner> getItems() {
        return items;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Inner non-static class, so each Banner belongs to an enclosing HomeBannerBean.
     */
    public class Banner implements Serializable {
        String image;

        public String getImage() {
            return image;
        }
    }
}
