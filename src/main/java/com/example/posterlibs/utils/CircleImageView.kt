package com.example.posterlibs.utils

import android.content.Context
import android.util.AttributeSet

/** The round profile picture of the poster screens, drawn by the circleimageview library. */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
