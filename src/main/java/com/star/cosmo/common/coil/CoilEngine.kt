package com.star.cosmo.common.coil

import android.content.Context
import com.zhihu.matisse.engine.ImageEngine

/**
 * The media picker's image engine: pictures are loaded with coil, with the given context.
 */
class CoilEngine(val context: Context) : ImageEngine
