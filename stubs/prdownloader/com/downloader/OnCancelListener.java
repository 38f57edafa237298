// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Accepted by DownloadRequest; this stand-in has no cancel, so it is never called. */
public interface OnCancelListener {
    void onCancel();
}
