/*
 * Singleton Function1 given to RelationshipAdapter as its per-item callback; it checks its
 * argument for null and returns Unit without doing anything else.
 */
package com.star.cosmo.main.user;

import com.star.cosmo.main.bean.Relationships;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * 关系列表适配器使用的空回调
 */
public final class RelationshipItemHandler extends Lambda<Unit> implements Function1<Relationships.Relationship,Unit> {
    public static final  RelationshipItemHandler INSTANCE;
    public RelationshipItemHandler(){
        super(1);
    }

    @Override
    public Unit invoke(Relationships.Relationship relationship) {
        // A null relationship throws here, so callers must pass a real item.
        Intrinsics.checkNotNullParameter(relationship,"it");
        return Unit.INSTANCE;
    }

    static {
	    // Created once when the class initializes and reused, so each adapter shares this one
	    // instance.
	    INSTANCE = new RelationshipItemHandler();
    }
}
