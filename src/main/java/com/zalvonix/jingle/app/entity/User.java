/*
 * Plain holder of seven profile strings. Every field except token has both a getter and a setter.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * A signed-in user, or the guest whose uuid is "12345678".
 */
public class User implements Serializable
{
    /**
     * All seven start as null, and nothing here checks, trims or validates them.
     */
    String user_uuid, nickname, avatar, user_desc, gender, phone, token;

    public String getUser_uuid()
    {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid)
    {
        this.user_uuid = user_uuid;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public String getUser_desc()
    {
        return user_desc;
    }

    public void setUser_desc(String user_desc)
    {
        this.user_desc = user_desc;
    }

    public String getGender()
    {
        return gender;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    /**
     * There is no setToken, so outside this package the token can be read but not changed.
     */
    public String getToken()
    {
        return token;
    }
}
