// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Called on the main thread when a download starts. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
