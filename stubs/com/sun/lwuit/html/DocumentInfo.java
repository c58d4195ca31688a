/*
 * Stand-in for the LWUIT toolkit, which no registry serves: the address of a document or image
 * that an HTMLComponent asks for.
 */
package com.sun.lwuit.html;

public class DocumentInfo {

    private String url;

    public DocumentInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
