// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Why a download failed: the HTTP status of a server refusal, or the connection/file failure. */
public class Error {

    private final int responseCode;
    private final String message;

    public Error(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{responseCode=" + responseCode + ", message=" + message + "}";
    }
}
