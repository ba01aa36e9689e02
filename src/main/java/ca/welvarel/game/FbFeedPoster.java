/*
 * Builds the parameters for a feed dialog, using the title as both the name and the caption, and
 * asks the manager to show it. The action name "feed" matches the branch FbDialogListener checks
 * for posts.
 */
package ca.welvarel.game;

import android.os.Bundle;

class FbFeedPoster implements Runnable {
    final FacebookManager manager;
    final String link;
    final String title;
    final String description;

    FbFeedPoster (FacebookManager manager, String link, String title, String description) {
        this.manager = manager;
        this.link = link;
        this.title = title;
        this.description = description;
    }

    @Override
    public void run () {
        Bundle params = new Bundle();
        params.putString("link", link);
        params.putString("name", title);
        params.putString("caption", title);
        params.putString("description", description);
        manager.showDialog("feed", params);

    }
}
