/*
 * Shows the signed-in user's own profile screen. It loads the profile from the API and fills in
 * the name, location, premium badge, gender labels, images, about text, birth date and
 * not-so-perfect tags, and it loads the user's posts into a vertical list with filter tabs and
 * scroll paging. getPostDetail fetches the first page for the current type and resets result1 and
 * nextUrl; getMoreData then appends later pages, while isLoading and isLastPage tell the
 * PaginationListener when to ask. Post rows call back here for likes, comments, video, share and
 * delete. A new background image from the picker, camera or gallery is uploaded together with the
 * whole cached profile in userUpdateData, so myProfileResponse must have succeeded first.
 */
package com.velbebex.runorstay.ui.fragment.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseFragment
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.FragmentProfileBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.AllItemList
import com.velbebex.runorstay.model.CommonNotSoPerfect
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.model.InitResponse
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.SaveProfileResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.fragment.profile.adapter.AdapterPostList
import com.velbebex.runorstay.ui.friendComment.FriendCommentActivity
import com.velbebex.runorstay.ui.friendProfile.adapter.FriendProfileItemAdapter
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.userProfile.UserEditProfileActivity
import com.velbebex.runorstay.ui.userProfile.adapter.NotPerfectTagListAdapter
import com.velbebex.runorstay.ui.userProfile.adapter.UserProfileAllItemAdapter
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.FileValidationUtils
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.MapUtils
import com.velbebex.runorstay.utlis.showImagePickerDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as click listener for its own header views and as the callback target for both the
 * filter-tab adapter and the post adapter. Both adapters are built with this as their listener.
 */
class ProfileFragment : BaseFragment(), View.OnClickListener, UserProfileAllItemAdapter.OnItemClickListner,
    AdapterPostList.OnItemClickListner {
    /**
     * Set in onCreateView and read with !! afterwards, so these reads need the view to exist. The
     * profile and post callbacks check context and isVisible before writing to it.
     */
    var binding: FragmentProfileBinding? = null
    private var dialog: BottomSheetDialog? = null
    var userProfileAllItemAdapter: UserProfileAllItemAdapter? = null
    /**
     * Last chosen image as a path or URI string. The picker dialog, the camera result and the
     * gallery result each set it before the upload.
     */
    private var selectedImagePaths: String? = null
    private var imageUri: Uri? = null
    /**
     * Current post filter sent to getPostDetail: "" for all, "D", "I" or "V", chosen in
     * onItemClick. deletePost reuses it so the reloaded list keeps the same filter.
     */
    private var type = ""
    var profilePostItemAdapter: AdapterPostList? = null
    var profileItemAdapter: FriendProfileItemAdapter? = null
    /**
     * The pagination listener reads this through isLoading(). It is set true in loadMoreItems and
     * cleared by setAdapter or by a failed page request, which stops a second request for the same
     * page.
     */
    var isLoading = false
    /**
     * True once a response has no next URL or no results, which stops further loadMoreItems calls.
     * getPostDetail sets it back to false when a new first page has a next URL.
     */
    var isLastPage = false
    /**
     * Created in initUserProfilePostItem. loadPagination reads it with !!, so that method must run
     * first.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var userId: Int? = null
    /**
     * Next-page URL from the latest response. getMoreData reads it with !!, so paging may only
     * start after a page that had a next link.
     */
    private var nextUrl: String? = null
    var notPerfectTagListAdapter: NotPerfectTagListAdapter? = null

    /**
     * Profile from the last successful myProfileResponse. Every text field, the coordinates and
     * the tag ids sent by userEditBackGroundImage come from here.
     */
    var userUpdateData: MyProfileResponse? = null
    var tempList = ArrayList<FriendPostDetailResponse.Result>()
    /**
     * All posts loaded so far for the current filter. getPostDetail replaces it with the first
     * page, and getMoreData appends each later page.
     */
    var result1: java.util.ArrayList<FriendPostDetailResponse.Result>? = java.util.ArrayList<FriendPostDetailResponse.Result>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the root itself, so inflation must not attach it to the
        // container.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The cast requires the fragment to be hosted by HomeActivity. Each time the screen
        // resumes, it hides the activity's complete-profile layout.
        val activityHome = activity as HomeActivity
        activityHome.binding.homeMainLayout.completeProfileLayout.setVisibility(View.GONE)
    }


    /**
     * Overridden Methods
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. initUserProfilePostItem creates the layout manager that
        // loadPagination reads with !!, and both adapters must exist before the profile or post
        // responses arrive.
        super.onViewCreated(view, savedInstanceState)
        initAllItem()
        initUserProfilePostItem()
        myProfileResponse()
        loadPagination()
        val text = binding!!.notSoPerfectDetail.text
        // Colors the characters from index 48 up to, but not including, 58 with click_here. The
        // detail text must be at least 58 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.click_here
                )
            ), 48, 58,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.notSoPerfectDetail.text = spannable
        binding!!.backgroundImageEdit.setOnClickListener(this)
        binding!!.profileEdit.setOnClickListener(this)
        binding!!.notSoPerfectDetail.setOnClickListener(this)
        binding!!.notSoPerfect.setOnClickListener(this)
        binding!!.notperfectTagItemRecyclerView.setOnClickListener(this)

        // The id comes from userLoginData first and from googleSigninData otherwise. With neither
        // set, no posts are fetched and userId stays null. type is still "" here, so the first
        // load shows all posts.
        if (RunStayApp.appInstance.userLoginData != null) {
            userId = RunStayApp.appInstance.userLoginData?.id
            getPostDetail(userId, type)
        } else if (RunStayApp.appInstance.googleSigninData != null) {
            userId = RunStayApp.appInstance.googleSigninData?.id
            getPostDetail(userId, type)
        }
    }

    private fun initApi() {
        RunStayApp.appInstance.infoApi.init().enqueue(object :
            ServerCall<List<InitResponse.InitResponseItem>>("") {
            override fun onSuccessResponse(dataBean: List<InitResponse.InitResponseItem>?) {
                val userId = RunStayApp.appInstance.userLoginData?.id
                val notificationCount = dataBean?.get(0)?.notificationCount
                val message_count = dataBean?.get(0)?.messagesCount
                context
            }

            override fun onFailedResponse(errorBean: Any?) {
                TODO("Not yet implemented")
            }

            override fun onException(throwable: Throwable?) {
                TODO("Not yet implemented")
            }
        })
    }

    private fun loadPagination() {
        // Registers a scroll listener that asks isLoading() and isLastPage() before calling
        // loadMoreItems. Both answers delegate to this fragment's fields.
        binding!!.profilePostItemRecyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager!!, 20) {
            override fun loadMoreItems() {
                // Set before the request so later scroll events within the same page do not start
                // a second request.
                this@ProfileFragment.isLoading = true
                getMoreData()
            }

            override fun isLastPage(): Boolean = this@ProfileFragment.isLastPage
            override fun isLoading(): Boolean = this@ProfileFragment.isLoading
        })
    }

    private fun getMoreData() {
        // Uses the stored full next-page URL, not a page number.
        RunStayApp.appInstance.api.getMoreFriendPostDetail(nextUrl!!)
            .enqueue(object : ServerCall<FriendPostDetailResponse?>("") {
                override fun onSuccessResponse(dataBean: FriendPostDetailResponse?) {
                    if (dataBean == null) {
                        return
                    }
                    // A non-empty next link is kept for the following scroll. Without one, the
                    // listener is told this is the last page.
                    if (!dataBean.next.isNullOrEmpty()) {
                        nextUrl = dataBean.next
                        Log.e("Next url", nextUrl!!)
                    } else {
                        isLoading = false
                        isLastPage = true
                    }
                    // New posts go onto result1, and the whole accumulated list, not only the new
                    // page, is handed to the adapter through setAdapter.
                    if (dataBean.results != null && !dataBean.results!!.isEmpty()) {
                        result1?.addAll(dataBean.results!!)
                        setAdapter(
                            result1!!
                        )
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // Clearing isLoading here lets a later scroll try the same nextUrl again.
                    isLoading = false
                    errorBean.toString()
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    private fun setAdapter(results: java.util.ArrayList<FriendPostDetailResponse.Result>) {
        // Both the first page and later pages pass through here, so this is where a finished load
        // releases the pagination guard.
        isLoading = false
        profilePostItemAdapter?.addItem(results)
    }

    private fun myProfileResponse() {
        // The progress indicator is hidden again on success, on failure and on exception.
        showProgress()
        RunStayApp.appInstance.api.getMyProfileDetail()
            .enqueue(object : ServerCall<MyProfileResponse?>("") {
                override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                    hideProgress()
                    // The response is dropped if the fragment is detached or hidden, because
                    // requireContext and binding would not be usable. userUpdateData then stays
                    // unset.
                    if (dataBean == null || context == null || !isVisible) {
                        return
                    }
                    userUpdateData = dataBean
                    // An id of 0 counts as an empty profile: userUpdateData is still stored, but
                    // no view is filled in.
                    if (dataBean.id != 0) {
                        binding!!.userName.text = dataBean.fName.toString() + " " + dataBean.lName
                        if (dataBean.location != null) {
                            // A coordinate of 0.0 counts as unset, and both must be non-zero. For
                            // example, lat 12.5 with lon 0.0 skips this block and leaves the old
                            // location text in place.
                            if (dataBean.location?.lat != 0.0 && dataBean.location?.lon != 0.0) {
                                // Shows the city and state names from MapUtils joined by a comma
                                // with no space.
                                binding!!.userLocation.text = MapUtils.getCityName(
                                    requireContext(), dataBean.location!!.lat!!,
                                    dataBean.location!!.lon!!
                                ) + "," + MapUtils.getStateName(
                                    requireContext(), dataBean.location!!.lat!!,
                                    dataBean.location!!.lon!!
                                )
                            }
                        } else {
                            binding!!.userLocation.text = ""
                        }
                        if (dataBean.isPremium == true) {
                            binding!!.imgVerified.visibility = View.VISIBLE
                        } else {
                            binding!!.imgVerified.visibility = View.GONE
                        }
                        // Maps the lookingFor codes M, F and N to labels. Any other value,
                        // including null, leaves lookingForAbout unchanged.
                        if (dataBean.lookingFor == "M") {
                            binding!!.lookingForAbout.setText(getString(R.string.male))
                        } else if (dataBean.lookingFor == "F") {
                            binding!!.lookingForAbout.setText(getString(R.string.female))
                        } else if (dataBean.lookingFor == "N") {
                            binding!!.lookingForAbout.setText(getString(R.string.non_binary))
                        }

                        // The gender code fills the lookingFor label through the looking_for
                        // format string. M and F have their own text, and every other value,
                        // including null, shows the non-binary text.
                        if (dataBean.gender == "M") {
                            binding!!.lookingFor.text = requireContext().getString(
                                R.string.looking_for,
                                getString(R.string.male)
                            )
                        } else if (dataBean.gender == "F") {
                            binding!!.lookingFor.text = requireContext().getString(
                                R.string.looking_for,
                                getString(R.string.female)
                            )
                        } else {
                            binding!!.lookingFor.text = requireContext().getString(
                                R.string.looking_for,
                                getString(R.string.non_binary)
                            )
                        }
                        // The same profile image URL is loaded into both the round avatar and the
                        // background image.
                        Glide.with(requireContext()).load(userUpdateData!!.image)
                            .apply(RequestOptions().placeholder(R.drawable.placeholder))
                            .into(binding!!.userCircleImages)
                        Glide.with(requireContext()).load(userUpdateData!!.image)
                            .apply(RequestOptions().placeholder(R.drawable.placeholder))
                            .into(binding!!.userBackgroundImage)
                        binding!!.aboutDetail.text = dataBean.aboutMe
                        // The birth date is only written when present; otherwise the view keeps
                        // its previous text.
                        if (!dataBean.birthDate.isNullOrEmpty()) {
                            binding!!.userBirthDate.text = DateUtils.dateConverter(dataBean.birthDate)
                        }
                        // A null tag list becomes an empty list, so the tag adapter is always
                        // built. userEditBackGroundImage later depends on that adapter existing.
                        if (dataBean.notSoPerfect != null) {
                            initNotPerfectList(dataBean.notSoPerfect!!)
                        } else {
                            initNotPerfectList(ArrayList())
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    ErrorHandler.handleMapError(errorBean?.toString())
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    override fun onCommentCountClick(data: FriendPostDetailResponse.Result) {}

    /**
     * Opens the comment screen with the post under the "data" extra.
     */
    override fun onCommentClick(data: FriendPostDetailResponse.Result) {
        var intent: Intent? = null
        intent = Intent(requireContext(), FriendCommentActivity::class.java)
        intent.putExtra("data", data)
        Log.e("Data Comment Friend", "" + data)
        startActivity(intent)
    }

    override fun videoPlayItem(video: String?) {
        var intent: Intent? = null

        intent = Intent(requireContext(), VideoPlayActivity::class.java)
        // The player screen must read the URL under this exact key, which contains a space.
        intent.putExtra("video uri", video)
        startActivity(intent)
    }

    override fun doubleTapClick(
        holder: FriendPostDetailResponse.Result,
        holder1: AdapterPostList.MyViewHolder,
        adapterPosition: Int
    ) {
        // The like request is sent and the heart is drawn red right away, without waiting for the
        // reply.
        postLike(holder, adapterPosition)
        holder1.binding.likeImage.setImageResource(R.drawable.ic_fill_heart_red)
        var animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        holder1.binding.likeImage.startAnimation(animation)
        // The fade-in is cleared at once, so the fade-out is the animation that runs. When it
        // ends, the heart overlay is hidden.
        holder1.binding.likeImage.clearAnimation()
        animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        holder1.binding.likeImage.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                holder1.binding.likeImage.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun postLike(data: FriendPostDetailResponse.Result, position: Int) {
        // The post must have an id, because of the !! here.
        RunStayApp.appInstance.api.postLike(data.id!!).enqueue(object :
            ServerCall<LikeBean?>("") {

            override fun onSuccessResponse(dataBean: LikeBean?) {
                // Only a non-null reply updates the row, using the islike value the server
                // returned.
                if (dataBean != null) {
                    hideProgress()
                    if (profilePostItemAdapter != null) {
                        profilePostItemAdapter?.notifyLike(position, dataBean.islike)
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error body is parsed as LikeErrorResponse and serialized again before it is
                // passed to handleMapError.
                val gsonBuilder1 = Gson().fromJson(errorBean.toString(), LikeErrorResponse::class.java)
                val gsonBuilder2 = Gson().toJson(gsonBuilder1)
                val errorResponse = ErrorHandler.handleMapError(gsonBuilder2)
                // The row is bound again, so the heart shows the post's unchanged state.
                profilePostItemAdapter?.notifyItemChanged(position)
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                // Rebinds the row so the optimistic red heart from doubleTapClick is replaced by
                // the post's current state.
                profilePostItemAdapter?.notifyItemChanged(position)
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    override fun onLikeClick(data: FriendPostDetailResponse.Result, adapterPosition: Int) {
        postLike(data, adapterPosition)
    }

    /**
     * The second argument is a post list and the third a row index. Both are passed unchanged to
     * the confirm dialog and then to deletePost.
     */
    override fun onDeletePost(
        data: FriendPostDetailResponse.Result,
        adapterPosition: ArrayList<FriendPostDetailResponse.Result>,
        adapterPosition1: Int
    ) {
        deletePOstDialog(data.id, adapterPosition, adapterPosition1)
    }

    private fun deletePOstDialog(
        id: Int?,
        postList: java.util.ArrayList<FriendPostDetailResponse.Result>, postProfile: Int
    ) {
        // The dialog cannot be cancelled, so it closes only through one of its two buttons. The
        // confirm button uses the logout_button id from this layout.
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_delete_post)
        val yesBtn = dialog.findViewById<TextView>(R.id.logout_button)
        val noBtn = dialog.findViewById<TextView>(R.id.cancel_button)
        yesBtn.setOnClickListener {
            deletePost(id, postList, postProfile)
            dialog.dismiss()
        }
        noBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun deletePost(
        id: Int?,
        postList: java.util.ArrayList<FriendPostDetailResponse.Result>,
        postProfile: Int
    ) {
        showProgress()
        // The post id must be non-null. The reply has no body, so only the HTTP status is checked.
        RunStayApp.appInstance.api.deletePost(id!!).enqueue(object : Callback<Void?> {

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    hideProgress()
                    // Removes the row from the given list and notifies the change from that index
                    // to the end so later rows get new positions. For example, deleting index 2 of
                    // 5 posts leaves 4 and calls notifyItemRangeChanged(2, 4).
                    postList.removeAt(postProfile)
                    profilePostItemAdapter?.notifyItemRemoved(postProfile);
                    profilePostItemAdapter?.notifyItemRangeChanged(postProfile, postList.size);
                    // After the local removal, the first page is fetched again with the current
                    // type filter, which replaces result1 and nextUrl.
                    if (RunStayApp.appInstance.userLoginData != null) {
                        userId = RunStayApp.appInstance.userLoginData?.id
                        getPostDetail(userId, type)
                    } else if (RunStayApp.appInstance.googleSigninData != null) {
                        userId = RunStayApp.appInstance.googleSigninData?.id
                        getPostDetail(userId, type)
                    }
                } else {
                    hideProgress()
                    ErrorHandler.handleMapError(response.errorBody()?.string())
                }
            }

            override fun onFailure(call: Call<Void?>, throwable: Throwable) {
                hideProgress()
                RunStayApp.appInstance.showToast(
                    getString(ErrorHandler.handleError(throwable))
                )
                LogX.E("Delete Error")
                throwable.printStackTrace()
            }
        })
    }

    override fun onShare(data: FriendPostDetailResponse.Result, holder: AdapterPostList.MyViewHolder) {
        // Shows a popup menu anchored below the post row. Touching outside it dismisses it.
        val popupMenu = PopupWindow(requireContext())
        val view = layoutInflater.inflate(R.layout.popup_menu_layout, null)
        popupMenu.contentView = view
        val like = view.findViewById<TextView>(R.id.share)
        like.setOnClickListener {
            Toast.makeText(requireContext(), "You Clicked " + like.text, Toast.LENGTH_SHORT).show()
            // Shares a fixed plain-text subject and body, not the post's content, through the
            // system chooser.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareBody = "Your body is here"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share using"))
            popupMenu.dismiss()
        }
        popupMenu.isOutsideTouchable = true
        popupMenu.showAsDropDown(holder.itemView)
    }

    /**
     * UI init
     */

    private fun initUserProfilePostItem() {
        // The adapter gets this fragment as its row listener. Nested scrolling is turned off so
        // the post list scrolls along with the surrounding page.
        profilePostItemAdapter = AdapterPostList(requireContext(), this)
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.profilePostItemRecyclerView.layoutManager = linearLayoutManager
        binding!!.profilePostItemRecyclerView.adapter = profilePostItemAdapter
        ViewCompat.setNestedScrollingEnabled(binding!!.profilePostItemRecyclerView, false);

    }

    private fun initAllItem() {
        // Builds the horizontal filter tabs from ListUtils.getAllItemUserProfile. Tapping a tab
        // calls onItemClick, which matches on the tab's label text.
        userProfileAllItemAdapter = UserProfileAllItemAdapter(requireContext(), this)
        binding!!.profileItemRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding!!.profileItemRecyclerView.adapter = userProfileAllItemAdapter
        userProfileAllItemAdapter!!.addItem(ListUtils.getAllItemUserProfile())
    }

    private fun initNotPerfectList(notSoPerfect: ArrayList<CommonNotSoPerfect>) {
        // Creates a new adapter on every call, replacing the previous one. userEditBackGroundImage
        // takes its getAddedIds from whichever adapter is current.
        notPerfectTagListAdapter = NotPerfectTagListAdapter(requireContext())
        binding!!.notperfectTagItemRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding!!.notperfectTagItemRecyclerView.adapter = notPerfectTagListAdapter
        notPerfectTagListAdapter!!.addItem(notSoPerfect)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.background_image_edit -> {
                // The picker callback receives the chosen image as a string. The image is shown at
                // once and uploaded right away through userEditBackGroundImage.
                requireActivity().showImagePickerDialog { uri ->
                    Glide.with(this).load(uri)
                        .into(binding?.userBackgroundImage as ImageView)

                    selectedImagePaths = uri

                    userEditBackGroundImage(uri)
                }
            }
            R.id.profile_edit -> {
                // The edit screen's result returns through resultLauncher.
                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        UserEditProfileActivity::class.java
                    )
                )
            }
            // The detail text, the title and the tag list all toggle the same expandable section.
            R.id.not_so_perfect_detail -> binding!!.expandableLayout1.toggle(true)
            R.id.not_so_perfect -> binding!!.expandableLayout1.toggle(true)
            R.id.notperfect_tag_item_recyclerView -> binding!!.expandableLayout1.toggle(true)
        }

    }

    /**
     * open dialog
     */
    private fun openDialog() {
        // The camera button asks for CAMERA with code 100 and the gallery button asks for
        // WRITE_EXTERNAL_STORAGE with code 101. onRequestPermissionsResult matches on those codes.
        // The sheet is dismissed right after each request.
        dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.userprofile_bottomsheet, null)
        val bottomSheetCancel = view.findViewById<ImageView>(R.id.btn_cancel)
        val camera_upload = view.findViewById<ImageView>(R.id.camera_upload)
        val gallery_upload = view.findViewById<ImageView>(R.id.gallery_upload)
        camera_upload.setOnClickListener(View.OnClickListener {
            checkPermission(
                Manifest.permission.CAMERA,
                100
            )
            dialog?.dismiss()
        })
        gallery_upload.setOnClickListener(View.OnClickListener {
            checkPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                101
            )
            dialog?.dismiss()
        })
        bottomSheetCancel.setOnClickListener { dialog?.dismiss() }
        dialog?.setCancelable(false)
        dialog?.setContentView(view)
        dialog?.show()
    }

    /**
     * check camera permission
     */
    private fun checkPermission(permission: String, requestCode: Int) {
        // The permission is requested only when it is denied; otherwise the camera opens directly.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {

            // Requesting the permission
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(permission),
                requestCode
            )
        } else {
            openCamera()
        }
    }

    /**
     * check gallery permission
     */
    private fun checkPermissions(permission: String, requestCode: Int) {
        // Same flow as checkPermission, but it opens the gallery and needs the fragment's context
        // to be an Activity because of the cast.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {

            // Requesting the permission
            ActivityCompat.requestPermissions(
                requireContext() as Activity,
                arrayOf(permission),
                requestCode
            )
        } else {
            openGallery()
        }
    }

    private fun openCamera() {
        // No output URI is given, so the camera returns only a small bitmap in the "data" extra,
        // which cameraresultLauncher reads.
        val iithopen = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraresultLauncher.launch(iithopen)
    }

    /**
     * edit profile update api
     */
    private fun userEditBackGroundImage(selectedImagePaths: String) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        var sendImage: MultipartBody.Part? = null
        val file: File = File(selectedImagePaths)
        // The image part is attached only when FileValidationUtils.isLocal accepts the path.
        // Otherwise sendImage stays null and only the profile fields are sent.
        if (FileValidationUtils.isLocal(selectedImagePaths)) {
            sendImage = MultipartBody.Part.createFormData(
                "image", file.name,
                File(selectedImagePaths).asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        // Coordinates are sent as strings. A missing profile or location turns into the text
        // "null", because toString is called on a null value.
        val location = UserEditProfileActivity.Location(
            userUpdateData?.location?.lat.toString(),
            userUpdateData?.location?.lon.toString()
        )
        // Each text field is resent from the cached profile, so the request repeats the current
        // profile and changes only the image. A nullable field that is null is sent as the word
        // "null".
        val map = hashMapOf<String, RequestBody>().apply {
            put(
                "first_name",
                createPartFromString((userUpdateData?.fName).toString())
            )
            put(
                "last_name",
                createPartFromString((userUpdateData?.lName).toString())
            )
            put(
                "email",
                createPartFromString((userUpdateData?.email).toString())
            )
            // City and state are derived from the cached coordinates with !!, so userUpdateData
            // and its location must be present or this throws.
            put(
                "city",
                createPartFromString(
                    MapUtils.getCityName(
                        requireContext(),
                        userUpdateData?.location?.lat!!,
                        userUpdateData?.location?.lon!!
                    )
                )
            )
            put(
                "state",
                createPartFromString(
                    MapUtils.getStateName(
                        requireContext(),
                        userUpdateData?.location?.lat!!,
                        userUpdateData?.location?.lon!!
                    )
                )
            )
            // username, gender and lookingFor are read with !!, so they must be non-null.
            put(
                "username",
                createPartFromString((userUpdateData?.username!!).toString())
            )
            put(
                "gender", createPartFromString(
                    (userUpdateData?.gender)!!
                )
            )
            put(
                "looking_for", createPartFromString(
                    (userUpdateData?.lookingFor)!!
                )
            )
            put(
                "about_me",
                createPartFromString((userUpdateData?.aboutMe).toString())
            )
            put(
                "birth_date", createPartFromString(
                    (userUpdateData?.birthDate).toString()
                )
            )
            // This field is only added when the profile has a value for it.
            userUpdateData?.howDidYouHearAboutUs?.let {
                put("how_did_you_hear_about_us", createPartFromString(it))
            }
        }
        showProgress()
        // Tag ids come from the not-so-perfect adapter, read with !!, so initNotPerfectList must
        // have run.
        val ipServiceCall =
            RunStayApp.appInstance.api.getPostMyProfile(
                map,
                notPerfectTagListAdapter?.getAddedIds()!!,
                sendImage,
                location
            )
        ipServiceCall.enqueue(object : Callback<SaveProfileResponse?> {
            override fun onResponse(
                call: Call<SaveProfileResponse?>,
                response: Response<SaveProfileResponse?>
            ) {
                if (response.isSuccessful) {
                    // The saved response is kept on the app instance so setEditData and other
                    // screens can read the updated profile.
                    // The reply lists not-so-perfect ids only: the saved titled list is kept.
                    val saved = Gson().toJsonTree(response.body()).asJsonObject.apply { remove("not_so_perfect") }
                    RunStayApp.appInstance.saveUserEditResponses = Gson().fromJson(saved, MyProfileResponse::class.java)
                        .also { it.notSoPerfect = RunStayApp.appInstance.saveUserEditResponses?.notSoPerfect }
                    // Runs after saveUserEditResponses is replaced, because setEditData reads the
                    // new value from there.
                    setEditData()
                    RunStayApp.appInstance.showToast(context?.getString(R.string.updateSuccessfully).toString())
                    hideProgress()
                } else {
                    hideProgress()
                    ErrorHandler.handleMapError(response.errorBody()?.string())
                }
            }

            override fun onFailure(call: Call<SaveProfileResponse?>, t: Throwable) {
                RunStayApp.appInstance.showToast("Call Failed")
                hideProgress()
            }
        })
    }

    /**
     * edit profile show data
     */
    internal fun setEditData() {
        // The fragment must be hosted by HomeActivity. The profile item of its bottom navigation
        // menu gets the new avatar as its icon.
        val activity = activity as HomeActivity
        val bottomNavigation = activity.binding!!.homeMainLayout.bottomNavigationView
        val profileBottom = bottomNavigation.menu
        val profileDetails = profileBottom.findItem(R.id.user_profile)
        // Writes the name and username into the activity's views, and loads the image into both
        // the activity's image and this fragment's avatar. Nothing changes when no saved reply
        // exists.
        if (RunStayApp.appInstance.saveUserEditResponses != null) {
            (activity as HomeActivity).binding.userName.text =
                RunStayApp.appInstance.saveUserEditResponses!!.fName + " " + RunStayApp.appInstance.saveUserEditResponses!!.lName
            (activity as HomeActivity).binding.userId.text =
                RunStayApp.appInstance.saveUserEditResponses!!.username.toString()
            Glide.with(requireContext())
                .load(RunStayApp.appInstance.saveUserEditResponses!!.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .into((activity as HomeActivity).binding.userImage)
            Glide.with(requireContext())
                .load(RunStayApp.appInstance.saveUserEditResponses!!.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .into(binding!!.userCircleImages)
            // Loads the image as a circle-cropped bitmap into a custom target so it can be wrapped
            // in a BitmapDrawable and set as the menu item's icon.
            Glide.with(requireContext()).asBitmap()
                .load(RunStayApp.appInstance.saveUserEditResponses!!.image)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_user_profile_place_holder)
                )
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        profileDetails.setIcon(
                            BitmapDrawable(
                                resources,
                                resource
                            )
                        )
                    }

                    // Does nothing, so the menu keeps the last icon it was given.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun createPartFromString(partString: String): RequestBody {
        // Each form field is sent as a text/plain request part.
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    val currentDate: String
        get() {
            // Current local time as "yyyy-MM-dd HH:mm:ss", formatted with the device's default
            // locale.
            val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date())
            return timeStamp
        }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Writes the bitmap into the shared image store under the title "Title" and returns the
        // new content URI string. cameraresultLauncher then resolves that URI to a file path.
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    fun getRealPathsFromURI(uri: Uri?): String? {
        var result: String = ""
        // The uri must be non-null because of the !! in the query. An empty string is returned
        // when there is no content resolver or no cursor.
        if (requireContext().contentResolver != null) {
            val cursor = requireContext().contentResolver
                .query(uri!!, null, null, null, null)
            if (cursor != null) {
                // Only the first row's DATA column is read. If the cursor is null, empty or has no
                // DATA value, the result is an empty string.
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: "" else ""
                cursor.close()
            }
        }
        return result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested at a time, so only grantResults[0] is checked. Code 100
        // opens the camera, 101 opens the gallery, and a denial shows a toast and opens the app
        // settings.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    requireContext(),
                    "Camera Permission Granted",
                    Toast.LENGTH_SHORT
                ).show()
                openCamera()
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            } else {
                Toast.makeText(requireContext(), "Camera Permission Denied", Toast.LENGTH_SHORT)
                    .show()
                gotosetting()
            }
        } else if (requestCode == 101) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    requireContext(),
                    "Storage Permission Granted",
                    Toast.LENGTH_SHORT
                ).show()
                openGallery()
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            } else {
                Toast.makeText(requireContext(), "Storage Permission Denied", Toast.LENGTH_SHORT)
                    .show()
                gotosetting()
            }
        }
    }

    private fun openGallery() {
        val gallery: Intent
        // Asks the system to pick any image. The chosen URI returns through galleryresultLauncher.
        gallery = Intent(Intent.ACTION_PICK)

        gallery.type = "image/*"
        galleryresultLauncher.launch(
            gallery
        )
    }

    fun getRealPathFromURI(uri: Uri): String? {
        // loadInBackground runs on the calling thread. getColumnIndexOrThrow throws when the
        // result has no DATA column, and the return value of moveToFirst is not checked before
        // reading.
        val cursor = CursorLoader(requireContext(), uri, null, null, null, null).loadInBackground()
        val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(columnIndex)
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. A
     * successful result only reads the SelectedList extra.
     */
    var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectedList = data?.extras?.getStringArrayList("SelectedList")

            }
        }
    /**
     * Camera flow: the thumbnail bitmap is stored in the media store to get a URI, that URI is
     * turned into a file path, the bitmap is shown as the background, and the path is uploaded.
     */
    var cameraresultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val bitmap = data?.extras?.get("data") as Bitmap
                dialog?.dismiss()
                val uri = getImageUri(requireContext(), bitmap)
                // When getRealPathsFromURI returns "", File("").toString() is also "". The empty
                // check below then skips the upload.
                selectedImagePaths = File(getRealPathsFromURI(uri).toString()).toString()
                println(selectedImagePaths)
                Log.e(
                    "CAMERA",
                    selectedImagePaths.toString()
                )
                binding!!.userBackgroundImage.setImageBitmap(bitmap)
                Glide.with(requireContext()).load(selectedImagePaths)
                    .apply(
                        RequestOptions().placeholder(R.drawable.ic_user_image)
                    )
                    .into(binding!!.userCircleImages)
                if (!selectedImagePaths.isNullOrEmpty()) {
                    userEditBackGroundImage(selectedImagePaths!!)
                }
            }
        }
    /**
     * Gallery flow: the picked URI is shown in the background image, turned into a file path by
     * FileValidationUtils.getPath, loaded into the avatar and uploaded.
     */
    var galleryresultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                dialog?.dismiss()
                imageUri = data?.data
                binding!!.userBackgroundImage.setImageURI(
                    imageUri
                )
                // The result must carry a data URI, because of the !! here. If the path comes back
                // null or empty, no upload is started.
                selectedImagePaths =
                    FileValidationUtils.getPath(requireContext(), imageUri!!)
                Glide.with(requireContext()).load(selectedImagePaths)
                    .apply(
                        RequestOptions().placeholder(R.drawable.ic_user_image)
                    )
                    .into(binding!!.userCircleImages)
                if (!selectedImagePaths.isNullOrEmpty()) {
                    userEditBackGroundImage(selectedImagePaths!!)
                }
                Log.e(
                    "Image File Path",
                    "" + selectedImagePaths
                )
            }
        }

    /**
     * move to setting
     */
    private fun gotosetting() {
        // Opens the system's app-details settings page for the package named in the URI. The
        // new-task flag starts it as its own task.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.runorstay.dating", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onItemClick(data: AllItemList) {
        // The animator shows child 0 while a request runs, child 1 when posts arrive, and child 2
        // for an empty result or a failure. An unknown label switches to child 0 and starts no
        // request.
        binding!!.viewAnimator.displayedChild = 0
        Log.e("Data Item", "onItemClick: " + data.itemList)
        // Tab labels map to filter codes; for example, "Photo" sets type "I" and reloads the first
        // page with only that type.
        if (data.itemList == "Date Assurance Card") {
            type = "D"
            getPostDetail(userId, "D")
            Log.e("Date Assurance card", "" + tempList.size)
        } else if (data.itemList == "All") {
            type = ""
            getPostDetail(userId, "")
            Log.e("Image", "" + result1?.size)
        } else if (data.itemList == "Photo") {
            type = "I"
            getPostDetail(userId, "I")
            Log.e("Image", "" + tempList.size)
        } else if (data.itemList == "Video") {
            type = "V"
            getPostDetail(userId, "V")
            Log.e("Video Only", "" + tempList.size)
        }
    }

    private fun getPostDetail(userId: Int?, type: String) {
        Log.e("User ID", userId.toString())
        // userId must be set, because of the !!, so a signed-in user is required.
        RunStayApp.appInstance.api.getFriendPostDetail(userId!!, type!!)
            .enqueue(object : ServerCall<FriendPostDetailResponse?>("") {
                override fun onSuccessResponse(dataBean: FriendPostDetailResponse?) {
                    // A reply that arrives after the fragment is detached or hidden is ignored,
                    // leaving the list and pagination state unchanged.
                    if (dataBean == null || context == null || !isVisible) {
                        return
                    }
                    binding?.viewAnimator?.displayedChild = 1
                    // A count of 0 shows the empty state (child 2) and leaves nextUrl, isLastPage
                    // and result1 as they were.
                    if (dataBean.count == 0) {
                        binding?.viewAnimator?.displayedChild = 2
                    } else {
                        if (!dataBean.next.isNullOrEmpty()) {
                            nextUrl = dataBean.next
                            // Reset here because a new filter may have pages again even after an
                            // earlier filter reached its last page.
                            isLastPage = false
                            Log.e(
                                "Next url",
                                nextUrl!!
                            )
                        }
                        else {
                            isLastPage = true
                        }
                        if (dataBean.results != null) {
                            if (dataBean.results!!.size > 0) {
                                // result1 is replaced by this first page, so later getMoreData
                                // calls append to the current filter's list only.
                                result1 = dataBean.results
                                setAdapter(dataBean.results!!)
                            } else {
                                isLastPage = true
                            }
                        } else {
                            isLastPage = true
                        }
                        Log.e("Home Data", "" + dataBean)
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // A failed or thrown request shows the same child 2 as an empty result.
                    binding?.viewAnimator?.displayedChild = 2
                    ErrorHandler.handleMapError(errorBean?.toString())
                }
                override fun onException(throwable: Throwable?) {
                    binding?.viewAnimator?.displayedChild = 2
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

}
