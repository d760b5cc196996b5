/*
 * Shows one post fetched from the server by its id and lets the user like it, comment on it, open
 * the author's profile, play its video or list who liked it. onCreate reads the id and calls
 * postApi, which switches the view animator to child 0 while the request runs, to 1 on success and
 * to 2 on any failure. On success it hands the Result to setData, which fills the views and wires
 * the click handlers. The handlers capture that same Result object, and postLike changes its
 * isLike and likeCount in place, so later taps work from the latest state. An intent extra keyed
 * "1" decides whether going back restarts HomeActivity.
 */
package com.velbebex.runorstay.ui.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.LikeDisLikeAdapter
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityPostBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.HomePageResponse.Result
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.server.AppApi
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.comment.CommentActivity
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.userLike.UserLikeActivity
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

class PostActivity : AppCompatActivity(), LikeDisLikeAdapter.OnItemClickListner {

    /**
     * Null until the comment screen returns; from then on its value replaces the comment count
     * taken from the fetched post.
     */
    private var commentSize: Int? = null

    private var likeDislikeAdapter: LikeDisLikeAdapter? = null

    lateinit var binding: ActivityPostBinding

    /**
     * Read once in onCreate; it is 0 when the extra is absent, and that 0 is still sent to
     * setPost.
     */
    var postId = 0

    // Receives the updated comment count back from CommentActivity
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The key, leading space included, must match exactly what the comment screen
                // puts. A missing key yields 0 and shows "0" comments, while missing extras leave
                // commentSize null and the text unchanged.
                commentSize = data?.extras?.getInt(" Size of Array")
                commentSize?.let {
                    binding.commentCount.text = "$it ${applicationContext.getString(R.string.comment)}"
                }
            }
        }

    companion object {
        /**
         * Always sets "1" to 1, so both the arrow and system back restart HomeActivity for screens
         * opened through this helper.
         */
        fun getIntent(context: Context, postId: Int): Intent {
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("1", 1)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        postId = intent.getIntExtra("post_id", 0)

        postApi()
        // Repeats the onBackPressed rule so the on-screen arrow and the system back button act the
        // same.
        binding.arrowBack.setOnClickListener {
            val check = intent.getIntExtra("1", 0)
            if (check == 1) {
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * A value of 1 starts HomeActivity and finishes this screen; any other value, including 0 when
     * the extra is absent, takes the default back behaviour.
     */
    override fun onBackPressed() {
        val check = intent.getIntExtra("1", 0)
        if (check == 1) {
            startActivity(Intent(applicationContext, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun postApi() {
        binding.viewAnimator.displayedChild = 0
        val api = RunStayApp.appInstance.api
        api.setPost(postId).enqueue(object : ServerCall<Result>("") {
            override fun onSuccessResponse(dataBean: Result?) {
                binding.viewAnimator.displayedChild = 1
                // A null body still shows child 1, but nothing on it is filled in.
                dataBean?.let { setData(it) }
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding.viewAnimator.displayedChild = 2
            }

            override fun onException(throwable: Throwable?) {
                binding.viewAnimator.displayedChild = 2
            }
        })
    }

    private fun setData(data: Result) {

        // user!! throws if the post has no user; a null image becomes the text "null" through
        // toString and is passed to loadImage as is.
        RunStayApp.appInstance.loadImage(
            this,
            data.user!!.image.toString(),
            R.drawable.ic_user_image,
            binding.userImage,
            binding.progressBar
        )

        val today = DateUtils.covertTimeToText(data.createAt)
        binding.userPostTime.text = today

        // Only a true flag shows the fixed name; false or null shows the author's name.
        if (data.is_admin_post == true) {
            binding.userName.text = "Run  Or Stay"
        } else {
            binding.userName.text = data.user!!.name
        }

        when (data.type) {
            "D" -> {
                binding.videoPlayIcon.visibility = View.GONE
                RunStayApp.appInstance.loadImage(
                    this,
                    data.dateAssuranceCard.toString(),
                    R.drawable.placeholder,
                    binding.userPostImage,
                    binding.progressBar
                )
            }
            "I" -> {
                binding.videoPlayIcon.visibility = View.GONE
                RunStayApp.appInstance.loadImage(
                    this,
                    data.image.toString(),
                    R.drawable.placeholder,
                    binding.userPostImage,
                    binding.progressBar
                )
            }
            "V" -> {
                RunStayApp.appInstance.loadImage(
                    this,
                    data.thumbnail.toString(),
                    R.drawable.placeholder,
                    binding.userPostImage,
                    binding.progressBar
                )
                binding.videoPlayIcon.visibility = View.VISIBLE
                binding.videoPlayIcon.setOnClickListener {
                    val intent = Intent(this, VideoPlayActivity::class.java)
                    // Passes the video value as is under the "video uri" key.
                    intent.putExtra("video uri", data.video)
                    startActivity(intent)
                }
            }
        }

        // Throws if isLike is null. postLike keeps this state and the like count in step with the
        // server.
        binding.postLike.isChecked = data.isLike!!
        binding.postLike.setOnClickListener {
            postLike(data)
        }

        // These counts come from the fetch; postLike later rewrites the like text, and
        // resultLauncher rewrites the comment text.
        binding.commentCount.text = "${data.commentCount} ${applicationContext.getString(R.string.comment)}"
        binding.likeCount.text = " ${data.likeCount} ${applicationContext.getString(R.string.likes)}"
        val text = StringBuilder(data.description ?: "")

        data.hastag?.let {
            if (it.size > 0) {
                binding.postDetail.visibility = View.VISIBLE
                // Hashtag titles are joined with spaces and appended after a space when a
                // description precedes them.
                if (text.isNotEmpty()) text.append(" ")
                // For example, description "Run" with tags "#a" and "#b" builds "Run #a #b".
                text.append(data.hastag?.map {
                    it.title
                }?.joinToString(" "))
            } else {
                binding.postDetail.visibility = View.GONE
            }

        } ?: run { binding.postDetail.visibility = View.GONE }

        // The span runs from the description's length to the end; in "Run #a #b" that is 3 to 9,
        // covering the separating space and both tags.
        val span = SpannableString(text.toString())

        // Hashtags appended after the description get the highlight colour
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.text_color
                )
            ), data.description?.length ?: 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.postDetail.text = span

        // This runs after the hashtag block and overrides its visibility, so a description without
        // hashtags is still shown, and an empty text is hidden.
        if (binding.postDetail.text.isNullOrEmpty()) {
            binding.postDetail.visibility = View.GONE
        } else {
            binding.postDetail.visibility = View.VISIBLE
            binding.postDetail.text = span
        }

        binding.userComment.setOnClickListener {

            // Only members reach the comment screen; others get the upgrade prompt with the
            // comment message.
            if (RunStayApp.appInstance.isMember) {
                commentActivity(data)
            } else RunStayApp.updateMembership(this, R.string.upgrade_membership_comment)
        }

        binding.userNameAndCircleImageLayout.setOnClickListener {
            // Throws if user or its inner user field is null; that inner value is the id handed to
            // the profile screen.
            passFriendData(data.user!!.user!!)
        }
        likeImage(data)
    }

    /**
     * id!! throws for a post without an id. For example, a likeCount of 5 becomes 6 if the server
     * reports islike true and 4 if false. With no body or no islike, it falls back to the check
     * state at that moment.
     */
    private fun postLike(data: Result) {
        val api: AppApi = RunStayApp.appInstance.api
        api.postLike(data.id!!).enqueue(object : ServerCall<LikeBean>("") {
            override fun onSuccessResponse(dataBean: LikeBean?) {
                // The count moves by one with the like state the server gives back.
                data.isLike = dataBean?.islike ?: binding.postLike.isChecked
                data.likeCount = (data.likeCount ?: 0) + if (data.isLike!!) 1 else -1
                binding.postLike.isChecked = data.isLike!!
                binding.likeCount.text = " ${data.likeCount} ${applicationContext.getString(R.string.likes)}"
            }

            override fun onFailedResponse(errorBean: Any?) {
                // A refused like shows the state from before the tap again.
                binding.postLike.isChecked = data.isLike!!
                // The error is turned into text, parsed as LikeErrorResponse and serialized back
                // to JSON for handleMapError.
                val gson = Gson().fromJson(
                    errorBean.toString(),
                    LikeErrorResponse::class.java
                )
                val jason: String = Gson().toJson(gson)
                ErrorHandler.handleMapError(jason)

            }

            override fun onException(throwable: Throwable?) {
                binding.postLike.isChecked = data.isLike!!
                // throwable!! throws if it is null; handleError gives a string resource id that is
                // shown as a toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })
    }

    /**
     * Each call adds another item decoration to the list; here it runs once per successful fetch.
     */
    private fun likeImage(data: Result) {
        val ma = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.likeDislikeRecyclerView.addItemDecoration(
            OverlapRecyclerViewDecoration(
                5,
                -40
            )
        )
        binding.likeDislikeRecyclerView.layoutManager = ma

        likeDislikeAdapter = LikeDisLikeAdapter(this, this)
        binding.likeDislikeRecyclerView.adapter = likeDislikeAdapter
        // The adapter gets both the likers list and the whole post, and this activity as its click
        // listener.
        likeDislikeAdapter!!.addItems(data.liker, data)
    }

    private fun passFriendData(user: Int) {
        val intent = Intent(this, FriendProfileActivity::class.java)
        intent.putExtra("user id", user)
        startActivity(intent)
    }

    /**
     * Hands the whole Result to UserLikeActivity under "data".
     */
    override fun onItemClick(userData: Result) {
        val intent = Intent(this, UserLikeActivity::class.java)
        intent.putExtra("data", userData)
        startActivity(intent)
    }


    private fun commentActivity(data: Result) {
        val intent = Intent(this, CommentActivity::class.java)
        intent.putExtra("data", data)
        // Sets "1" to 3 for the comment screen; the result comes back through resultLauncher,
        // which updates the comment count.
        intent.putExtra("1", 3)
        resultLauncher.launch(intent)
    }

}
