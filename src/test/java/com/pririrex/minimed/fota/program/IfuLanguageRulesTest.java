/*
 * Checks how the default IFU language is picked from the stored descriptor's list ["pt", "PT-br",
 * "en"] as the JVM default locale changes. Three locales cover three outcomes: a full match
 * ignoring case, a fallback to the bare language, and no match with nothing stored. The selection
 * is deleted between cases so each one starts from an empty selection, and the locale is restored
 * after the test.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor;
import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IfuLanguageRulesTest {

    /**
     * Captured when JUnit creates the test instance, so it holds the locale from before the test
     * changed it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Locale.setDefault is JVM-wide, so without this the last locale set here would leak into
        // later tests in the same run.
        Locale.setDefault(locale);
    }

    @Test
    public void autoSelection_phonesFullLanguageFirstThenItsLanguageIgnoringCase_elseNone() {
        BlComponent bl = AboutProgram.bl();
        RxDataAccess store = bl.getStateRepository();
        // "pt" comes before "PT-br" in the list, so the pt-BR case below shows that a full match
        // wins over list order.
        store.insert(new IfuDescriptor(Arrays.asList("pt", "PT-br", "en"), "M000001", 1L)).blockingGet();
        // The provider and both language use cases share the one store, so what autoSelect writes
        // is what the assertions read back.
        AutoSelectIfuLanguageUseCase autoSelect = new AutoSelectIfuLanguageUseCase(
                new AndroidEnvironmentInfoProvider(RuntimeEnvironment.getApplication(), bl.getAppParameters()),
                new GetIfuLanguagesUseCase(store), new SetIfuLanguageUseCase(store, new ErrorMapper()));

        Locale.setDefault(Locale.forLanguageTag("pt-BR"));
        assertTrue(autoSelect.selectDefaultIfuLanguage().blockingGet());
        // pt-BR matches "PT-br" when case is ignored, so the stored value is the descriptor's own
        // spelling.
        assertEquals("PT-br", store.observeAll(SelectedIfuLanguage.class).blockingGet().getLanguage());

        // Without this delete, the pt-BR selection would still be stored when the next case runs.
        store.delete(SelectedIfuLanguage.class).blockingAwait();
        Locale.setDefault(Locale.forLanguageTag("pt-PT"));
        assertTrue(autoSelect.selectDefaultIfuLanguage().blockingGet());
        // pt-PT matches no entry in full, so the language alone, "pt", is chosen.
        assertEquals("pt", store.observeAll(SelectedIfuLanguage.class).blockingGet().getLanguage());

        store.delete(SelectedIfuLanguage.class).blockingAwait();
        Locale.setDefault(Locale.FRANCE);
        // fr-FR matches no entry, neither in full nor by language, so the call reports false.
        assertFalse(autoSelect.selectDefaultIfuLanguage().blockingGet());
        // isEmpty confirms that a failed selection writes nothing at all.
        assertTrue(store.observeAll(SelectedIfuLanguage.class).isEmpty().blockingGet());
    }
}
