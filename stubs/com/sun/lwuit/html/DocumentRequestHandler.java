/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.html;

import java.io.InputStream;

public interface DocumentRequestHandler {

    public InputStream resourceRequested(DocumentInfo docInfo);
}
