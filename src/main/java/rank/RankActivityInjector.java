/*
 * Injection call that RankActivityContextListener makes once on the object from activity.b().
 */
package rank;

public interface RankActivityInjector {
    void inject();
}
