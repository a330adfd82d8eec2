// Builds the link of an account web page for the signed-in user: the page path with the user's service ticket as its params.
package com.motorola.motoaccount;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

public final class PageLinkTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final PageLinkCallback callback;

    public PageLinkTask(Context context, PageLinkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        String st = MotoSecureUtils.getValidStData(context);
        return SharedValues.accountServer().build() + "/" + callback.path + Uri.encode(st == null ? "" : st);
    }

    @Override
    protected void onPostExecute(String url) {
        callback.onLink(url);
    }
}
