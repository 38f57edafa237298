// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Accepted by DownloadRequest; this stand-in has no pause, so it is never called. */
public interface OnPauseListener {
    void onPause();
}
