/*
 * Shows a picked image in a chat screen and uploads it to a conversation. startInstance passes the
 * image Uri as a string and the conversation id as extras, and onCreate reads them back. The send
 * button compresses the image off the main thread, uploads the resulting file as a multipart part,
 * then returns RESULT_OK and closes. The crop menu item switches the ViewSwitcher to its crop
 * child and swaps the send button for the done button. onCreate must run first, because the
 * binding and compressor it sets are dereferenced with !! everywhere else.
 */
package com.velbebex.runorstay.chat.sendimage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.success.ChatImageResponse
import com.velbebex.runorstay.databinding.ActivityChatSendImageBinding
import com.velbebex.runorstay.server.ServerCall

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatSendImageActivity : AppCompatActivity(), View.OnClickListener {
    private var uri: Uri? = null
    private var compressImage: ImageCompress? = null
    private var binding: ActivityChatSendImageBinding? = null
    /**
     * Bundle.getLong in onCreate yields 0 when the extra is missing or was put as null, so a null
     * conversation from startInstance arrives here as 0.
     */
    private var conversation: Long? = null
    private var cropMenu: MenuItem? = null
    private var rotateMenu: MenuItem? = null

    companion object {

        @JvmStatic
        fun startInstance(activity: Activity, uri: Uri, conversation: Long?, requestCode: Int) {
            val intent =
                Intent(activity, ChatSendImageActivity::class.java)
                    .putExtra("uri", uri.toString())
                    .putExtra("conversation", conversation)

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Child indices of binding.viewSwitcher: 0 shows the full image and 1 shows the crop view.
         */
        private const val IMAGE_VIEW = 0
        private const val CROP_VIEW = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatSendImageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setClickListener()
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        compressImage = ImageCompress(this)
        uri = Uri.parse(intent.extras!!.getString("uri"))
        conversation = intent.extras!!.getLong("conversation")
        Log.e("conversation", "$conversation P")
        binding!!.simpleDraweeView.setImageURI(uri)
        // Every launch starts in image mode with only sendBtn visible; the crop item later
        // reverses these two buttons.
        binding!!.viewSwitcher.displayedChild = IMAGE_VIEW
        binding!!.doneBtn.hide()
        binding!!.sendBtn.show()
    }

    private fun setClickListener() {
        binding!!.sendBtn.setOnClickListener(this)
        binding!!.doneBtn.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.crop_menu, menu)
        // These items exist only after the menu is inflated, and onOptionsItemSelected
        // dereferences them with !!.
        cropMenu = menu.findItem(R.id.crop_image)
        rotateMenu = menu.findItem(R.id.rotate_image)
        return super.onCreateOptionsMenu(menu)
    }

    private fun hideProgress() {
        binding!!.progressGroup.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.crop_image) {
            binding!!.viewSwitcher.displayedChild = CROP_VIEW
            cropMenu!!.isVisible = false
            rotateMenu!!.isVisible = true
            // sendBtn is hidden only once doneBtn has finished showing, so the two buttons swap in
            // sequence rather than at the same moment.
            binding!!.doneBtn.show(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onShown(fab: FloatingActionButton) {
                    super.onShown(fab)
                    binding!!.sendBtn.hide()
                }
            })
        } else if (item.itemId == R.id.rotate_image) {

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sendBtn -> {
                // sendImage is a suspend function, so it needs a coroutine; GlobalScope runs it on
                // a background dispatcher, which is why its view updates go through runOnUiThread.
                GlobalScope.launch {
                    sendImage()
                }
            }
            R.id.doneBtn -> {
                val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File(dir, System.currentTimeMillis().toString() + ".jpeg")

            }
        }
    }

    /**
     * Any exception from resolving the file or building and enqueuing the request is caught here,
     * and the user gets a retry toast. Network failures are reported separately by the ServerCall
     * callbacks.
     */
    private suspend fun sendImage() {
        try {
            runOnUiThread {
                showProgress()
            }
            // ImageCompress.compressImage resolves the picked Uri to an existing file on disk and
            // returns that file's path.
            val path = compressImage!!.compressImage(uri)
            val file = File(path)
            Log.e("image", path)
            servicecall(file)
        } catch (e: Exception) {
            Log.e("error", "${e.toString() + "p"}")
            runOnUiThread {
                Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                hideProgress()
            }
        }

    }

    /**
     * Uploads the picture into the conversation; the server sends it as an image message over the
     * chat socket, so the chat shows it from there and this screen closes.
     */
    private fun servicecall(file: File) {
        val image = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        RunStayApp.appInstance.api.chat_images(image, conversation)
            .enqueue(object : ServerCall<ChatImageResponse?>("") {
                override fun onSuccessResponse(dataBean: ChatImageResponse?) {
                    hideProgress()
                    // The screen closes only after a successful upload. Both failure callbacks
                    // leave it open with the progress hidden, so the send button can be pressed
                    // again.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    Toast.makeText(this@ChatSendImageActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    Toast.makeText(this@ChatSendImageActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showProgress() {
        binding!!.progressGroup.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.VISIBLE
    }
}
