package app.ui3;

import base.BaseModel;

/**
 * This class declares no members; all behaviour comes from BaseModel.
 */
public final class EmptyActivity extends BaseModel {

}
