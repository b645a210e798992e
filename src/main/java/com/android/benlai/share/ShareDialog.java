/*
 * The Builder gathers the fields, and build copies them into a dialog whose fields never change.
 * show offers a list of one or two actions. Share sends a plain-text intent through the system
 * chooser. Copy puts the link on the clipboard and is offered only when a link is set.
 */
package com.android.benlai.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Share sheet of a page: the title, description, picture and link given to the Builder go to the system's
 * share targets (text share), or the link is copied.
 */
public class ShareDialog {

    private final Activity activity;
    private final String title;
    private final String description;
    private final String image;
    private final String link;

    private ShareDialog(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.description = builder.description;
        this.image = builder.image;
        this.link = builder.link;
    }

    public void showDialog() {
        show();
    }

    public void show() {
        // A null activity (from a Builder given a Context that is not an Activity) or one that is
        // finishing shows nothing, since the dialog has no window to attach to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The order matters: the click handler treats index 0 as share and any other index as
        // copy, so without a link the list holds only share.
        CharSequence[] actions = TextUtils.isEmpty(link) ? new CharSequence[]{"分享"} : new CharSequence[]{"分享", "复制链接"};
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(actions, (dialog, which) -> {
                    if (which == 0) {
                        share();
                    } else {
                        copyLink();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Joins title, description and link in that order, skipping null or empty parts, one per line;
     * title "A", no description and link "u" give "A", a newline, then "u".
     */
    String shareText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, link}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, shareText());
        if (!TextUtils.isEmpty(image)) {
            // The picture travels only as its address under a custom key; the shared text holds no
            // picture.
            send.putExtra("image_url", image);
        }
        activity.startActivity(Intent.createChooser(send, title));
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the title; if the clipboard service is missing, the copy is
        // skipped without error.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(title, link));
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String description;
        private String image;
        private String link;
        private String sysNo;
        /**
         * Stays Other unless setRequestType is called.
         */
        private ShareRequestType requestType = ShareRequestType.Other;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** A context that is not an activity cannot show the sheet; the dialog then does nothing. */
        public Builder(Context context) {
            this(context instanceof Activity ? (Activity) context : null);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setContent(String content) {
            return setDescription(content);
        }

        public Builder setImageUrl(String imageUrl) {
            return setImage(imageUrl);
        }

        /**
         * setLink, setLinkUrl and setShareUrl all set the same field, so the last of them called
         * wins.
         */
        public Builder setLinkUrl(String linkUrl) {
            return setLink(linkUrl);
        }

        public Builder setShareUrl(String shareUrl) {
            return setLink(shareUrl);
        }

        /** The number of the shared thing (a special's sysNo), kept with the link it belongs to. */
        public Builder setSysNo(String sysNo) {
            this.sysNo = sysNo;
            return this;
        }

        /** What kind of page is shared (statistics of the share). */
        public Builder setRequestType(ShareRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        /**
         * The dialog copies the current values, so setter calls made on the Builder afterwards do
         * not change a dialog already built.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
