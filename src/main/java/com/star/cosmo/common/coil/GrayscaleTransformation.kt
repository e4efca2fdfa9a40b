package com.star.cosmo.common.coil

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import com.star.cosmo.common.ktx.toGrayscaleWithAlpha

/**
 * Shows a picture in grey (gifts the user doesn't have).
 */
class GrayscaleTransformation : Transformation {
    override val cacheKey: String = "GrayscaleTransformation"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = toGrayscaleWithAlpha(input)
}
