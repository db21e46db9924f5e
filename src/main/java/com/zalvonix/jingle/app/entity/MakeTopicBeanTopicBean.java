package com.zalvonix.jingle.app.entity;

/**
 * Topic produced for a MakeTopicBean. The only constructor takes the owning bean, which no method
 * of this class reads.
 */
public class MakeTopicBeanTopicBean
{
    final MakeTopicBean bean;
    String topic_id, topic_title, user_uuid;

    public MakeTopicBeanTopicBean(MakeTopicBean bean)
    {
        this.bean = bean;
    }

    public String getTopic_id()
    {
        return topic_id;
    }

    public String getTopic_title()
    {
        return topic_title;
    }

    public String getUser_uuid()
    {
        return user_uuid;
    }

    public void setTopic_id(String topic_id)
    {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title)
    {
        this.topic_title = topic_title;
    }

    public void setUser_uuid(String user_uuid)
    {
        this.user_uuid = user_uuid;
    }
}
