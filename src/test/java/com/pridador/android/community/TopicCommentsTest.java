/*
 * Exercises comments on topic 3002's page, built with Robolectric from the intent
 * LifeNavigator.openCommunityDetail records, against the server each test starts, with the user
 * signed in. write and sheet reach the bottom sheets the page adds to its fragment manager under
 * the tags "comment", "reply" and "delete", after idling the main looper so the sheet's
 * transaction has run. Some tests put comments on the server directly through
 * CommunityRepo.sendComment, run blocking from Java. They then check what the page lists, also
 * after the activity is recreated, or what a new CommunityContentViewModel loads from the server.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.benlai.bean.BaseResponse;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.CommentItemData;
import com.pridador.android.community.bean.OnlySysNoBean;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.repository.CommunityRepo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.common.LifeNavigator;
import com.android.pridador.request.basic.LoadingDialog;
import com.pridador.android.community.activity.CommunityContentActivity;
import com.pridador.android.community.bean.AnswerItemData;
import com.pridador.android.community.databinding.BlCommunityItemNewCommentBinding;
import com.pridador.android.community.view.dialog.CommentEditBottomDialog;

import me.drakeet.multitype.MultiTypeAdapter;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Comments under a topic, on its page: sent from the comment sheet, liked, answered and deleted; too long a comment is refused. */
@RunWith(RobolectricTestRunner.class)
public class TopicCommentsTest {

    /**
     * A new server on the default port for every test; stopped after sign-out in the teardown.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // Every test runs signed in; the teardown signs out before the server stops.
        CommunityTesting.signIn();
    }

    @After
    public void stopServer() {
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void aCommentIsSentLikedAnsweredAndDeletedOnTheTopicsPage() throws Exception {
        CommunityTesting.signIn();
        LifeNavigator.openCommunityDetail(3002);
        CommunityContentActivity screen = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup().get();
        // Filled content text marks that the topic has loaded; the bottom bar is used only after
        // that.
        CommunityTesting.await(() -> screen.binding.tvContent.getText().length() > 0);
        RecyclerView comments = screen.binding.rvComments;

        // The bottom bar opens the sheet write finds under the tag "comment".
        screen.binding.tvCommentBottom.performClick();
        write(screen, "comment", "看起来很好吃");
        // Exactly one row: the count relies on the topic having no comments when the test starts.
        CommunityTesting.await(() -> comments.getAdapter().getItemCount() == 1);
        View row = CommunityTesting.row(comments, 0);
        assertTrue(CommunityTesting.text(row).contains("看起来很好吃"));

        // The row was inflated with data binding, so its binding and like view are fetched from
        // the row's view.
        TextView like = ((BlCommunityItemNewCommentBinding) DataBindingUtil.getBinding(row)).tvLike;
        like.performClick();
        // The like state is read from the adapter's item object, which the waits below poll.
        CommentItemData comment = (CommentItemData) ((MultiTypeAdapter) comments.getAdapter()).getItems().get(0);
        CommunityTesting.await(comment::isLike);
        like.performClick();
        CommunityTesting.await(() -> !comment.isLike());
        // Liking then unliking leaves the like count at 0, back to where the new comment started.
        assertEquals(0, comment.getLikeCount());

        // A tap on the comment opens the sheet tagged "delete", which holds both the reply and
        // delete actions.
        CommunityTesting.row(comments, 0).performClick();
        sheet(screen).findViewById(R.id.tv_reply).performClick();
        write(screen, "reply", "谢谢");
        CommunityTesting.await(() -> comments.getAdapter().getItemCount() == 2);
        // The reply shows as a second row, an AnswerItemData after its comment.
        assertTrue(((MultiTypeAdapter) comments.getAdapter()).getItems().get(1) instanceof AnswerItemData);

        CommunityTesting.row(comments, 0).performClick();
        sheet(screen).findViewById(R.id.tv_delete).performClick();
        CommunityTesting.await(() -> comments.getAdapter().getItemCount() == 0);
        // A new view model loads from the server, so the check covers the server's list and not
        // only the page's.
        CommunityContentViewModel again = new CommunityContentViewModel();
        again.loadSampleComments(3002, 10);
        CommunityTesting.await(() -> again.getCommentLists().getValue() != null);
        assertTrue("the server no longer has it", again.getCommentLists().getValue().isEmpty());
    }

    @Test
    public void theLoadingShowsAgainWhenACommentIsSentAfterARefusedOne() throws Exception {
        LifeNavigator.openCommunityDetail(3002);
        CommunityContentActivity screen = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup().get();
        CommunityTesting.await(() -> screen.binding.tvContent.getText().length() > 0);
        screen.binding.tvCommentBottom.performClick();
        write(screen, "comment", "   ");   // only spaces: the server refuses it
        // The send shows the loading dialog, which is the latest dialog right after the click.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        CommunityTesting.await(() -> !loading.isShowing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);   // past the send button's double-tap guard

        write(screen, "comment", "看起来很好吃");
        // The same dialog object must show again for the second send, after it was hidden for the
        // refused one.
        assertTrue("the loading shows while the second comment is sent", loading.isShowing());
        CommunityTesting.await(() -> screen.binding.rvComments.getAdapter().getItemCount() == 1);
    }

    /** Types into the comment sheet the page opened under tag and sends it. */
    private static void write(CommunityContentActivity screen, String tag, String text) {
        // Idling first runs the transaction that adds the sheet, so findFragmentByTag finds it.
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) sheet.requireView().findViewById(R.id.edit_comment)).setText(text);
        sheet.requireView().findViewById(R.id.tv_send).performClick();
    }

    private static View sheet(CommunityContentActivity screen) {
        // Idling first runs the transaction that adds the sheet the row tap opened.
        ShadowLooper.idleMainLooper();
        return screen.getSupportFragmentManager().findFragmentByTag("delete").requireView();
    }

    @Test
    public void theCommentSheetStaysOpenWhenThePageIsRecreated() throws Exception {
        LifeNavigator.openCommunityDetail(3002);
        ActivityController<CommunityContentActivity> page = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup();
        CommunityTesting.await(() -> page.get().binding.tvContent.getText().length() > 0);
        page.get().binding.tvCommentBottom.performClick();
        ShadowLooper.idleMainLooper();
        page.recreate();   // e.g. the phone is turned
        ShadowLooper.idleMainLooper();
        // The fragment manager restores the sheet under "comment" after recreation.
        assertTrue(page.get().getSupportFragmentManager().findFragmentByTag("comment") instanceof CommentEditBottomDialog);
    }

    @Test
    public void theTopicsPageShowsItsComments() throws Exception {
        // Two comments are sent before the page opens; the first row shows the later one, so the
        // newest comes first.
        send(3002, "第一条");
        send(3002, "第二条");
        LifeNavigator.openCommunityDetail(3002);
        CommunityContentActivity screen = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup().get();
        CommunityTesting.await(() -> screen.binding.rvComments.getAdapter().getItemCount() == 2);
        assertTrue(CommunityTesting.text(CommunityTesting.row(screen.binding.rvComments, 0)).contains("第二条"));
    }

    @Test
    public void theShownCommentsStayWhenThePageIsRecreated() throws Exception {
        // Eleven comments, "评论1" to "评论11": the first load shows 10, and after recreation the page
        // also loads the eleventh, with "评论11", the newest, on top.
        for (int i = 1; i <= 11; i++) {
            send(3002, "评论" + i);
        }
        LifeNavigator.openCommunityDetail(3002);
        ActivityController<CommunityContentActivity> page = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup();
        CommunityTesting.await(() -> page.get().binding.rvComments.getAdapter().getItemCount() == 10);
        page.recreate();   // e.g. the phone is turned: the page loads the comments after the shown ones
        CommunityTesting.await(() -> page.get().binding.rvComments.getAdapter().getItemCount() == 11);
        assertTrue(CommunityTesting.text(CommunityTesting.row(page.get().binding.rvComments, 0)).contains("评论11"));
    }

    @Test
    public void aCommentOverTheLengthLimitIsRefused() throws Exception {
        StringBuilder text = new StringBuilder();
        // 141 characters, a length the server refuses with code "300" without saving the comment,
        // as the empty list checked below shows.
        for (int i = 0; i < 141; i++) {
            text.append('好');
        }
        BaseResponse<OnlySysNoBean> answer = send(3002, text.toString());
        assertEquals("300", answer.getCode());
        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadSampleComments(3002, 10);
        CommunityTesting.await(() -> page.getCommentLists().getValue() != null);
        assertTrue(page.getCommentLists().getValue().isEmpty());
    }

    private static BaseResponse<OnlySysNoBean> send(int topic, String text) throws InterruptedException {
        // runBlocking with an empty context calls the suspending sendComment from Java: the lambda
        // passes runBlocking's continuation on, and the server's response is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CommunityRepo.INSTANCE.sendComment(topic, text, continuation));
    }
}
