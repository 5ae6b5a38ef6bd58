/*
 * Fragment whose only behaviour is inflating the upload-profile layout.
 */
package com.example.posterlibs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hello.world.R

class UploadProfileFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_upload_profile, container, false)
    }
}
