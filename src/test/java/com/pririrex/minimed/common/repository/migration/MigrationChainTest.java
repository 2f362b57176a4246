/*
 * Tests MigrationManagerImpl and MigrationProviderImpl, built through their generated factories.
 * The migrations and the VersionStore used here append to steps, so each test can assert the exact
 * order of migrations run and versions saved. The provider builds the chain of migrations from the
 * stored version to the target. The manager runs that chain in order and saves the target only
 * after every step completes.
 */
package com.pririrex.minimed.common.repository.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MigrationChainTest {

  private final List<String> steps = new ArrayList<>();

  private Migration migration(int from, int to, Completable work) {
    return new Migration() {
      @Override public int getFromVersion() { return from; }
      @Override public int getToVersion() { return to; }
      @Override public Completable migrate() {
        // doOnSubscribe logs the step as soon as the chain subscribes to it, before the work
        // finishes. A failing step is therefore still logged, and a step the chain never reaches
        // is not.
        return work.doOnSubscribe(d -> steps.add(from + "->" + to));
      }
      @Override public String toString() { return from + "->" + to; }
    };
  }

  private VersionStore store(int stored, int target) {
    return new VersionStore() {
      @Override public Single<Integer> getLastNormallyStartedVersion() { return Single.just(stored); }
      @Override public Single<Integer> setLastNormallyStartedVersion(int version) {
        // fromCallable defers the log until subscription, so "saved" appears only if the manager
        // actually reaches the save.
        return Single.fromCallable(() -> { steps.add("saved " + version); return version; });
      }
      @Override public int getDatabaseVersion() { return target; }
    };
  }

  private MigrationManager manager(VersionStore store, Migration... migrations) {
    // A HashSet keeps no order, so the order of steps comes from the provider matching versions,
    // not from the order of the arguments; the first test passes 2->3 before 1->2.
    Set<Migration> set = new HashSet<>(Arrays.asList(migrations));
    MigrationProvider provider = MigrationProviderImpl_Factory.create(() -> set).get();
    return MigrationManagerImpl_Factory.create(() -> provider, () -> store).get();
  }

  @Test
  public void runsEachStepFromTheStoredVersionThenSavesTheTarget() {
    manager(store(1, 3), migration(2, 3, Completable.complete()), migration(1, 2, Completable.complete()))
        .migrate().test().assertComplete();

    assertEquals(Arrays.asList("1->2", "2->3", "saved 3"), steps);
  }

  @Test
  public void failedStepPropagatesAndLeavesTheStoredVersion() {
    IOException failure = new IOException("disk");

    manager(store(1, 3), migration(1, 2, Completable.error(failure)), migration(2, 3, Completable.complete()))
        .migrate().test().assertError(failure);

    // The error stops the chain: 2->3 is never subscribed and no version is saved, so the stored
    // version stays at 1.
    assertEquals(Arrays.asList("1->2"), steps);
  }

  @Test
  public void sameVersionRunsNothing() {
    manager(store(2, 2), migration(2, 3, Completable.complete())).migrate().test().assertComplete();

    // Going from 2 to 2 runs no step, but the target version is still saved.
    assertEquals(Arrays.asList("saved 2"), steps);
  }

  @Test
  public void pathFailsOnGapOrOvershootAndIsEmptyOnDowngrade() {
    Set<Migration> set = new HashSet<>(Arrays.asList(
        migration(1, 2, Completable.complete()), migration(2, 5, Completable.complete()),
        migration(5, 6, Completable.complete())));
    MigrationProvider provider = MigrationProviderImpl_Factory.create(() -> set).get();

    // From 1 to 5 the chain is 1->2 then 2->5, two steps. From 1 to 4 it fails, because 2->5
    // passes 4 and no step ends at 4. From 6 to 7 it fails because no step starts at 6. From 5 to
    // 1 is a downgrade and yields no steps.
    assertEquals(2, provider.getMigrations(1, 5).toList().blockingGet().size());
    provider.getMigrations(1, 4).test().assertError(IllegalStateException.class);
    provider.getMigrations(6, 7).test().assertError(IllegalStateException.class);
    assertTrue(provider.getMigrations(5, 1).toList().blockingGet().isEmpty());
  }
}
