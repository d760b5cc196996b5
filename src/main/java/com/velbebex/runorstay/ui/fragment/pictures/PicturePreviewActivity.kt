/*
 * Shows a swipeable gallery of profile pictures that opens at a chosen picture. The launching
 * intent carries a JSON array of results under "data" and a start index under "position". initView
 * decodes the array with Gson and gives it to a FragmentStateAdapter whose pages are
 * PreviewFragments. It then jumps the ViewPager2 to that index. Each page loads its image path
 * with Glide once its view exists.
 */
package com.velbebex.runorstay.ui.fragment.pictures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbebex.runorstay.databinding.ActivityPicturePreviewBinding
import com.velbebex.runorstay.databinding.LayoutPreviewPictureBinding
import com.velbebex.runorstay.model.ProfileListResponse

class PicturePreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityPicturePreviewBinding
    var listPicture: List<ProfileListResponse.Result> = ArrayList()
    var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPicturePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Defaults to the first page when the extra is absent.
        position = intent.getIntExtra("position", 0)
        val string = intent.getStringExtra("data")
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Result objects rather than plain maps.
            val listType = object : TypeToken<List<ProfileListResponse.Result>>() {}.type
            // A missing "data" extra yields null, and malformed JSON throws a syntax exception
            // that the catch below absorbs. In both cases no adapter is set and the pager stays
            // empty.
            val list: List<ProfileListResponse.Result>? = Gson().fromJson(string, listType)
            if (!list.isNullOrEmpty()) {
                val adapter = PictureAdapter(supportFragmentManager, lifecycle, list)
                binding.vpImagePreview.adapter = adapter
                // Passing false jumps without a scroll animation. ViewPager2 clamps the index, so
                // position 9 with 4 pictures opens page 3.
                binding.vpImagePreview.setCurrentItem(position, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bound to the activity's fragment manager and lifecycle, so pages scrolled far away can be
     * destroyed and later rebuilt from saved state.
     */
    class PictureAdapter(fm: FragmentManager, lc: Lifecycle, val list: List<ProfileListResponse.Result>) : FragmentStateAdapter(fm, lc) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets only its own result's image path. The !! throws if that result has no
            // image.
            return PreviewFragment.newInstance(list[position].image!!)
        }
    }

    /** The path rides in the arguments, so a fragment that the system makes anew still has it. */
    class PreviewFragment : Fragment() {
        var binding: LayoutPreviewPictureBinding? = null
        val path: String get() = requireArguments().getString("path")!!

        companion object {
            fun newInstance(path: String): PreviewFragment {
                return PreviewFragment().apply { arguments = Bundle().apply { putString("path", path) } }
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Inflated without a parent; ViewPager2 attaches the root itself.
            binding = LayoutPreviewPictureBinding.inflate(inflater)
            return binding?.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Runs after onCreateView, so the binding is set here and requireContext is valid.
            binding?.let {
                it.imagePicturePrview?.let { iv ->
                    Glide.with(requireContext()).load(path).into(iv)
                }
            }
        }
    }
}
