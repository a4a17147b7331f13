package com.welsalia.idphoto.data.bean

/** The matting server's answer: the photo's foreground, a Base64 PNG. */
data class ImgResult(val foreground: String)
