/*
 * Assembles an ImageViewerBuilder in three variants: one entity with SimpleTransformer, a list
 * with a transformer the caller supplies, and one entity with ClearableTransformer. Each variant
 * pairs a SimpleDataProvider, built from the clicked entity and its data set, with a new
 * SimpleImageLoader. Each also installs a factory that produces
 * FullScreenImageViewerDialogFragment. The builder is returned unshown, so callers can customize
 * it before show().
 */
package com.star.cosmo.common.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.core.Transformer

object ViewerHelper {
    var fullScreen = false
    var orientationH = true
    var videoScaleType = 1
    var simplePlayVideo = true
    var loadAllAtOnce = false

    /**
     * Single-item provider: the clicked entity is also the whole data set, so the viewer holds
     * just that item.
     */
    private fun provideImageViewerBuilderDataProvider(entity: ViewerEntity): DataProvider {
        val builderData = SimpleDataProvider(
            clickedData = entity,
            dataSet = listOf(entity)
        )
        return builderData
    }

    /**
     * Builds a viewer for one entity with SimpleTransformer, and makes a fresh loader and
     * transformer on each call.
     */
    fun provideImageViewerBuilder(
        context: FragmentActivity,
        clickedData: ViewerEntity
    ): ImageViewerBuilder {
        val builderData = provideImageViewerBuilderDataProvider(clickedData)
        val builderLoader = SimpleImageLoader()
        val builderTransformer = SimpleTransformer()

        return ImageViewerBuilder(
            context, builderLoader,
            builderData, builderTransformer
        ).apply {
            // The factory replaces the default dialog, so the viewer from this builder opens as
            // FullScreenImageViewerDialogFragment.
            setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): FullScreenImageViewerDialogFragment {
                    return FullScreenImageViewerDialogFragment()
                }
            })
        }
    }

    /**
     * Passes both values through unchanged and does not check that clickedData is in dataSet.
     */
    private fun provideImageViewersBuilderDataProvider(
        clickedData: ViewerEntity,
        dataSet: List<ViewerEntity>
    ): DataProvider {
        val builderData = SimpleDataProvider(
            clickedData = clickedData,
            dataSet = dataSet
        )
        return builderData
    }

    /**
     * Multi-item variant: the caller's transformer is used as is, while the loader and dialog
     * factory match the other builders.
     */
    fun provideImageViewersBuilder(
        context: FragmentActivity,
        viewers: List<ViewerEntity>,
        entity: ViewerEntity,
        simpleTransformer: Transformer,
    ): ImageViewerBuilder {
        val builderData = provideImageViewersBuilderDataProvider(entity, viewers)
        val builderLoader = SimpleImageLoader()
        val builderTransformer = simpleTransformer

        return ImageViewerBuilder(
            context, builderLoader,
            builderData, builderTransformer
        ).apply {
            setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): FullScreenImageViewerDialogFragment {
                    return FullScreenImageViewerDialogFragment()
                }
            })
        }
    }

    /**
     * Same shape as the single-item provider above: one entity serves as both the clicked item and
     * the data set.
     */
    private fun provideClearableImageViewerDataProvider(entity: ViewerEntity): DataProvider {
        val builderData = SimpleDataProvider(
            clickedData = entity,
            dataSet = listOf(entity)
        )
        return builderData
    }

    fun provideClearableImageViewerBuilder(
        context: FragmentActivity,
        clickedData: ViewerEntity
    ): ImageViewerBuilder {
        val builderData = provideClearableImageViewerDataProvider(clickedData)
        val builderLoader = SimpleImageLoader()
        // This is the only difference from provideImageViewerBuilder: ClearableTransformer
        // replaces SimpleTransformer.
        val builderTransformer = ClearableTransformer()

        return ImageViewerBuilder(
            context, builderLoader,
            builderData, builderTransformer
        ).apply {
            setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): FullScreenImageViewerDialogFragment {
                    return FullScreenImageViewerDialogFragment()
                }
            })
        }
    }
}
