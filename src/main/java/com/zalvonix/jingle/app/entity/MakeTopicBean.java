/*
 * Carries the result of creating a topic: an int status and a single TopicBean holding the topic
 * id, the topic title and a user uuid. TopicBean keeps a final reference to its parent bean.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class MakeTopicBean implements Serializable
{
    /**
     * A single object rather than a list, although it has the same name as the list-valued items
     * fields in the other beans.
     */
    TopicBean items;
    int status;

    public TopicBean getItems()
    {
        return items;
    }

    public int getStatus()
    {
        return status;
    }

    public void setItems(TopicBean items)
    {
        this.items = items;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Needs its MakeTopicBean at construction and keeps that reference for its whole life. The
     * setters only fill in the three string fields.
     */
    public static class TopicBean implements Serializable
    {
        final MakeTopicBean bean;
        String topic_id, topic_title, user_uuid;

        public TopicBean(MakeTopicBean bean)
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
}
