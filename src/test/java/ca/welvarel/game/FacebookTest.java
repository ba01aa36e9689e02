/*
 * Exercises FacebookManager from the game's registry, with this test as the login, share and
 * invite callback, so every outcome lands in answers in order. Sign-in is arranged with signInAs
 * on the manager's GDXFacebook. Dialogs are finished by calling complete or cancel on
 * currentDialog directly. Toast texts are compared exactly as written.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.FacebookException;

import core.engine.social.facebook.FacebookInviteCallback;
import core.engine.social.facebook.FacebookLoginCallback;
import core.engine.social.facebook.FacebookShareCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FacebookTest extends GameTest implements FacebookLoginCallback, FacebookShareCallback, FacebookInviteCallback {
    final List<Object> answers = new ArrayList<>();
    FacebookManager facebook;

    @Before
    public void takeManager() {
        facebook = service(FacebookManager.class);
    }

    /**
     * Each callback appends to the one answers list, so one list comparison checks both the
     * outcome and how many calls came.
     */
    @Override
    public void onLoginSucceeded(String accessToken, String userId, String userName) {
        answers.add(accessToken + " " + userId + " " + userName);
    }

    @Override
    public void onLoginFailed(String message) {
        answers.add(message);
    }

    @Override
    public void onShareFinished(boolean shared) {
        answers.add(shared);
    }

    @Override
    public void onInviteFinished(List<String> recipients) {
        answers.add(recipients);
    }

    /**
     * Builds a Bundle from alternating keys and values; for example, answer("to[0]", "a") maps key
     * to[0] to a. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static Bundle answer(String... keysAndValues) {
        Bundle values = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) values.putString(keysAndValues[i], keysAndValues[i + 1]);
        return values;
    }

    @Test
    public void loginReportsTheSignedInAccount() {
        // With an account set up, login answers before it returns, since no idle runs, and the
        // manager also keeps the name.
        facebook.facebook.signInAs("token-1", "42", "Bao");
        facebook.login(this);
        assertEquals(List.of("token-1 42 Bao"), answers);
        assertEquals("Bao", facebook.userName);
    }

    @Test
    public void loginWithoutAnAccountFails() {
        facebook.login(this);
        // With no account set up, the failure message is reported instead.
        assertEquals(List.of("Can not signin fb"), answers);
    }

    @Test
    public void shareShowsTheFeedDialogAndReportsThePost() {
        facebook.share("https://x9.test", "X9", "Play X9", this);
        idle();
        assertTrue(facebook.currentDialog.isShowing());
        Bundle params = facebook.dialogParams;
        // The title is expected in both name and caption, and the description in description.
        assertEquals(Arrays.asList("https://x9.test", "X9", "X9", "Play X9"), Arrays.asList(params.getString("link"),
                params.getString("name"), params.getString("caption"), params.getString("description")));
        // A post_id in the result counts as shared: true reaches the callback, the expected toast
        // shows, and the dialog and action fields are cleared.
        facebook.currentDialog.complete(answer("post_id", "1_2"), null);
        assertEquals(List.of(true), answers);
        assertEquals("Cảm ơn bạn đã chia se game của chúng tôi.", ShadowToast.getTextOfLatestToast());
        assertNull(facebook.currentDialog);
        assertNull(facebook.dialogAction);
    }

    @Test
    public void shareWithoutPostOrCancelledIsNotShared() {
        // A result with no post_id and a cancel both report false; the cancel's toast is the
        // latest one.
        facebook.share("https://x9.test", "X9", "Play X9", this);
        facebook.currentDialog.complete(answer(), null);
        facebook.share("https://x9.test", "X9", "Play X9", this);
        facebook.currentDialog.cancel();
        assertEquals(List.of(false, false), answers);
        assertEquals("Huỷ thao tác", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteReportsTheRecipients() {
        facebook.invite("Join me", this);
        assertTrue(facebook.currentDialog.isShowing());
        assertEquals("apprequests", facebook.dialogAction);
        // With a request id present, the to[n] entries become the recipient list in index order:
        // to[0] gives a, then to[1] gives b.
        facebook.currentDialog.complete(answer("request", "r1", "to[0]", "a", "to[1]", "b"), null);
        assertEquals(List.of(List.of("a", "b")), answers);
    }

    @Test
    public void inviteWithoutRequestOrWithAnErrorGivesNull() {
        facebook.invite("Join me", this);
        // Recipients with no request id give null, and so does an error; the error's toast is the
        // latest one.
        facebook.currentDialog.complete(answer("to[0]", "a"), null);
        facebook.invite("Join me", this);
        facebook.currentDialog.complete(null, new FacebookException("network down"));
        assertEquals(Arrays.asList(null, null), answers);
        assertEquals("Lỗi mạng. Vui lòng thử lại.", ShadowToast.getTextOfLatestToast());
    }
}
