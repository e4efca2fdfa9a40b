/*
 * Holds the relationship screen's state: the ApiHolder for its requests, the Relationships data
 * the activity loads into its list, and a status string that the activity reads as a reload cue or
 * as toast text.
 */
package com.star.cosmo.main.user;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.main.bean.Relationships;

import init.ApiHolder;

/**
 * 我的亲密关系页面（ViewModel）
 */
public final class MyRelationshipViewModel extends BaseViewModel {
    /**
     * Supplied by the activity's factory and not null-checked here.
     */
    public final ApiHolder repository;
    // 亲密关系列表
    public final MutableLiveData<Relationships> relationships;
    // 操作状态
    public final MutableLiveData<String> status;

    public MyRelationshipViewModel (ApiHolder repository){
        super();
	    this.repository = repository;
	    this.relationships = new MutableLiveData<Relationships>();
	    this.status=new MutableLiveData<String>();
    }
}
