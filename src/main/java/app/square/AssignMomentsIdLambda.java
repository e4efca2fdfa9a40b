/*
 * A one-argument Kotlin function that takes a list of ViewerEntity images and rewrites each id by
 * putting the captured moment's id in front of it, then returns Unit.
 */
package app.square;

import com.star.cosmo.square.data.MomentsDetails;

import com.star.cosmo.common.imageviewer.ViewerEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class AssignMomentsIdLambda extends Lambda implements Function1 {
    public final MomentsDetails details;

    public AssignMomentsIdLambda(MomentsDetails momentsDetails) {
        super(1);
        this.details = momentsDetails;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "it");
        // Prefix each image id with the moment id so ids stay unique across moments
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ViewerEntity imageViewerEntity = (ViewerEntity) iterator.next();
            // The ids are joined as text, not added: moment 12 and image 7 give "127", which
            // parses to 127. A joined string longer than long can hold makes parseLong throw
            // NumberFormatException.
            imageViewerEntity.setId(Long.parseLong("" + this.details.getMomentsId() + imageViewerEntity.getId()));
        }
        return Unit.INSTANCE;
    }
}
