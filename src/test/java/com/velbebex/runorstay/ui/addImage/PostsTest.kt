package com.velbebex.runorstay.ui.addImage

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.Accounts
import com.velbebex.runorstay.PaidStore
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.host.HostRunner
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.fragment.pictures.PicturePreviewActivity
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Creating posts, and my pictures and videos. */
@RunWith(HostRunner::class)
class PostsTest {
    private val host = Host()

    @After
    fun closeActivities() = host.closeAll()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun aMemberPostsAPictureUnderDateRecapAfterTheChecks() {
        val (email, token) = Accounts.completed()
        Accounts.signInToHome(host, email)
        PaidStore.becomeMember(host)
        host.click("Date Recap")
        host.click("floting_btn")
        host.click("Add picture")
        host.waitFor(1.0)
        // The tag_text found with index 2 carries Date Recap, the tab the composer was opened
        // from.
        assertEquals("Date Recap", (host.find("tag_text", 2) as TextView).text.toString())
        host.click("add_image_button")
        assertEquals("Please select a picture", ShadowToast.getTextOfLatestToast())
        host.click("image_post_layout")
        host.click("gallery_upload")
        host.grant("android.permission.READ_MEDIA_IMAGES")
        // The picked picture is a temp copy of Accounts.PICTURE's bytes, so the app receives a
        // real file it can read and upload.
        host.result(File.createTempFile("picture", ".png").apply { writeBytes(Accounts.PICTURE.toFile().readBytes()) })
        host.click("add_image_button")
        // A missing description is reported as an error on the field itself rather than as a
        // toast.
        assertEquals("Please add description", (host.find("add_description") as TextView).error.toString())
        host.type("add_description", "Our first date")
        host.click("add_image_button")
        host.waitFor(1.5)
        assertTrue(host.top() is HomeActivity)
        assertTrue(text("post_detail").startsWith("Our first date"))
        val pictures = Accounts.call("GET", "/v1/myinfo/picture/list/", token = token).second
        // A post made under Date Recap comes back with hastag [3]. That is the same number the
        // video test sends as feature=3.
        assertTrue("\"hastag\":[3]" in pictures)
        // The detail text is the description, a space, then the tag name.
        assertEquals("Our first date Date Recap", text("post_detail"))
        // a like brings it to the bell, which opens the post; a comment there updates its count
        val post = Regex("\"id\":(\\d+)").find(pictures)!!.groupValues[1]
        Accounts.call("GET", "/v1/post_like/$post/", token = Accounts.completed().second)
        host.click("notification_icon")
        host.waitFor(1.0)
        host.click("liked your post")
        host.waitFor(1.0)
        assertEquals("Our first date Date Recap", text("post_detail"))
        host.click("post_like")
        host.waitFor(1.0)
        // Together with the other account's like, this user's own like makes 2. The leading space
        // is part of the rendered text.
        assertEquals(" 2 Likes", text("like_count"))
        host.click("user_comment")
        host.waitFor(1.0)
        host.type("type_comment", "Lovely")
        host.click("send")
        host.waitFor(1.0)
        host.back()
        // The count on the post reads 1 Comment after returning from the comment screen, so the
        // detail refreshes its count.
        assertEquals("1 Comment", text("comment_count"))
    }

    @Test
    fun aMemberPostsAVideoUnderDateRecapAfterTheChecks() {
        val (email, token) = Accounts.completed()
        Accounts.signInToHome(host, email)
        PaidStore.becomeMember(host)
        host.click("Date Recap")
        host.click("floting_btn")
        host.click("add_video_layout")
        host.waitFor(1.0)
        host.click("add_video_button")
        assertEquals("Please select video", ShadowToast.getTextOfLatestToast())
        host.click("video_post_layout")
        host.click("gallery_upload")
        host.grant("android.permission.READ_MEDIA_VIDEO")
        host.result(File("src/test/resources/clip.mp4"))
        host.click("tag_layout")
        host.click("add_video_button")
        // Tapping tag_layout alone does not choose a tag. The toast still asks for one until a
        // pick is made from dropDown below.
        assertEquals("Please select hashtag", ShadowToast.getTextOfLatestToast())
        host.click("dropDown")
        host.click("Date Recap")
        host.type("add_description", "Our first dance")
        host.click("add_video_button")
        host.waitFor(1.5)
        assertTrue(host.top() is HomeActivity)
        assertTrue(text("post_detail").startsWith("Our first dance"))
        // The thumbnail URL is cut to its /media/ path so it can be fetched against the test
        // server. A 200 shows a thumbnail was made for the uploaded clip.
        val thumbnail = Regex("\"thumbnail\":\"http://[^/]+(/media/[^\"]+)\"").find(Accounts.call("GET", "/v1/home_page/?type=V&feature=3", token = token).second)!!
        assertEquals(200, Accounts.call("GET", thumbnail.groupValues[1]).first)
        Accounts.drawer(host, "Videos")
        assertEquals("Our first dance", text("video_detail"))
    }

    @Test
    fun myPicturesAreSearchedAndPreviewedAndMyVideosPlay() {
        val (email, token) = Accounts.completed()
        Accounts.post(token, "I", "beach day")
        Accounts.post(token, "I", "city walk")
        Accounts.post(token, "V", "first dance")
        Accounts.signInToHome(host, email)
        Accounts.drawer(host, "Pictures")
        assertEquals("My pictures (2)", text("count"))
        host.click("search_icon")
        host.waitFor(1.0)
        host.type("et_search", "zzz")
        assertEquals("Nothing found", text("message"))
        // The search ignores case: BEACH finds only the beach day post, and the cancel below
        // brings both back.
        host.type("et_search", "BEACH")
        assertEquals(1, (host.find("my_pictures_recyclerView") as RecyclerView).adapter!!.itemCount)
        host.click("iv_search_cancel")
        assertEquals(2, (host.find("my_pictures_recyclerView") as RecyclerView).adapter!!.itemCount)
        host.click("image")
        assertTrue(host.top() is PicturePreviewActivity)
        // After rotation the image view is looked up again, checking that the preview is rebuilt.
        host.rotate()
        host.find("imagePicturePrview")
        host.back()
        Accounts.drawer(host, "Videos")
        host.click("search_icon")
        host.waitFor(1.0)
        host.type("et_search", "zzz")
        host.click("iv_search_cancel")
        // After a search with no match and its cancel, the video list again shows its single
        // video.
        assertEquals("first dance", text("video_detail"))
        host.click("video_detail")
        assertTrue(host.top() is VideoPlayActivity)
    }
}
