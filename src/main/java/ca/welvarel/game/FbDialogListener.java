/*
 * Turns a finished web dialog into calls on the Facebook manager's share and invite callbacks. An
 * error reports failure to both callbacks, a feed dialog reports success when a post id comes
 * back, and an app request dialog collects recipient ids and reports them when a request id is
 * present. The manager's dialogAction picks the branch, and every path ends by clearing the
 * manager's current dialog, action and parameters so the next dialog starts with no leftover
 * state.
 */
package ca.welvarel.game;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.internal.WebDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the result of a Facebook feed or app request dialog.
 */
class FbDialogListener implements WebDialog.OnCompleteListener {
    final FacebookManager manager;

    FbDialogListener (FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Bundle values, FacebookException error) {
        // With an error, both callbacks are notified whichever dialog was open; a null callback is
        // skipped.
        if (error != null) {
            // A cancellation and any other error differ only in the toast text shown.
            if (error instanceof FacebookOperationCanceledException) {
                Toast.makeText(manager.activity.getApplicationContext(), "Huỷ thao tác", Toast.LENGTH_SHORT).show();

                if (manager.shareCallback != null) manager.shareCallback.onShareFinished(false);
                if (manager.inviteCallback != null) manager.inviteCallback.onInviteFinished(null);

            } else {
                Toast.makeText(manager.activity.getApplicationContext(), "Lỗi mạng. Vui lòng thử lại.", Toast.LENGTH_SHORT).show();
                if (manager.shareCallback != null) manager.shareCallback.onShareFinished(false);
                if (manager.inviteCallback != null) manager.inviteCallback.onInviteFinished(null);
            }
        } else if (manager.dialogAction.equalsIgnoreCase("feed")) {
            final String postId = values.getString("post_id");

            Log.i("TAG", "POSTID:" + postId);

            // A missing post id means no post was made, and it is reported as a failed share.
            if (postId != null) {
                Toast.makeText(manager.activity.getApplicationContext(), "Cảm ơn bạn đã chia se game của chúng tôi.", Toast.LENGTH_SHORT).show();
                if (manager.shareCallback != null) manager.shareCallback.onShareFinished(true);

            } else {
                Toast.makeText(manager.activity, "Huỷ thao tác", Toast.LENGTH_SHORT).show();
                if (manager.shareCallback != null) manager.shareCallback.onShareFinished(false);

            }
        } else if (manager.dialogAction.equalsIgnoreCase("apprequests")) {


            final String reqId = values.getString("request");

            List<String> to = new ArrayList<String>();
            // Recipients arrive as numbered keys to[0], to[1] and so on, and the loop stops at the
            // first missing index. For example, keys to[0] and to[1] give two ids and the loop
            // ends at to[2].
            for (int i = 0; ; i++) {
                String recipient = values.getString("to[" + i + "]");
                if (recipient != null) {
                    to.add(recipient);
                } else {
                    Log.i("TAG", " onComplete to " + to);
                    Log.i("TAG", " onComplete reqID " + reqId);
                    // Without a request id the invite counts as cancelled, and the callback gets
                    // null instead of the collected list.
                    if (reqId != null) {
                        Toast.makeText(manager.activity.getApplicationContext(), "Cảm ơn bạn đã gửi lời mời.", Toast.LENGTH_SHORT).show();
                        if (manager.inviteCallback != null) manager.inviteCallback.onInviteFinished(to);
                    } else {
                        if (manager.inviteCallback != null) manager.inviteCallback.onInviteFinished(null);
                        Toast.makeText(manager.activity, "Huỷ thao tác", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
        // This reset runs after every branch, including an action that matches neither name.
        manager.currentDialog = null;
        manager.dialogAction = null;
        manager.dialogParams = null;
    }

}
