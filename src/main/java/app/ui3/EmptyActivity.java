package app.ui3;

import com.star.cosmo.base.mvvm.m.BaseRepository;

/**
 * This class declares no members; all behaviour comes from BaseRepository.
 */
public final class EmptyActivity extends BaseRepository {

}
