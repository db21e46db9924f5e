/*
 * Mutable record of an uploaded file: bucket, size, modification time, MIME type, path and
 * signature, all kept as strings, plus a domain prefix for getFilePath. The domain is read from
 * the system property when each object is made, so a later change to the property affects only
 * objects created after it.
 */
package com.zalvonix.jingle.app.entity;

public class UpyunBean {
    /**
     * Prefix used by getFilePath. It is set at construction and has no setter; the setting
     * jingle.files points it at another file host.
     */
    String domain = System.getProperty("jingle.files", "http://files.example");

    String bucket_name;

    /**
     * Kept as text, not as a number, so no parsing or range check happens here.
     */
    String file_size;

    String last_modified;

    String mimetype;

    String path;

    String signature;

    public String getBucket_name() {
        return bucket_name;
    }

    /**
     * Plain concatenation with no separator, so path must begin with "/": path "/img/a.jpg" yields
     * the domain followed by "/img/a.jpg". A null path yields the domain followed by "null".
     */
    public String getFilePath() {
        return domain+path;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getPath() {
        return path;
    }

    public String getSignature() {
        return signature;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    /**
     * The value is stored as given, with no check for a leading slash, and getFilePath joins it to
     * the domain unchanged.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
