/*
 * The Settings tab (TabContentLambdas kind 1, route Route$Settings): the settings the code reads
 * that belong to no one screen, each change stored in the app state through the state store:
 * whether wallpapers are downloaded only on unmetered networks (AuthResult.unmeteredOnly, read by
 * the controller and the prefetcher), the Pixiv account (its name, and sign-out, which drops
 * AuthResult.pixivAccount; sign-in opens Route$PixivSignIn), the Wallhaven API key
 * (AuthResult.wallhavenApiKey, a text field), the import of a backup (a zip picked
 * with the system's document picker, ACTION_OPEN_DOCUMENT, restored by BackupImporter), and
 * settings_footer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dev.talriren.wallpapermoe.R;
import dev.talriren.wallpapermoe.ui.Route$PixivSignIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen {
    private SettingsScreen() {
    }

    /** TabContentLambdas kind 1: the content of Route$Settings. */
    public static void content(Object lambdas, Object receiver, Object composer, int changed) {
        TabContentLambdas tab = (TabContentLambdas) lambdas;
        ComposerImpl c = (ComposerImpl) composer;
        AppViewModel viewModel = tab.viewModel;
        AuthResult appData = tab.state.appData;
        AppContainer container = viewModel.container;
        OptionsEditor editor = OptionsEditor.of(viewModel.imageStore);
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        ThemeValues theme = ThemeValues.current(c);
        MutableState backupStatus = (MutableState) SettingsRows.remember(c, () -> new MutableState(null));
        ResultLaunchers.Launcher picker = ResultLaunchers.remember((Function2) (code, data) -> {
            Uri uri = (Integer) code == Activity.RESULT_OK && data != null ? ((Intent) data).getData() : null;
            if (uri != null) {
                backupStatus.setValue(context.getString(R.string.settings_backup_running));
                BackupRestoreKt.startBackupImport(context, container, uri, failure -> {
                    backupStatus.setValue(failure == null ? context.getString(R.string.settings_backup_done) : failure.getMessage() != null ? failure.getMessage()
                            : failure.toString());
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, c);
        ScrollPosition scroll = ScrollPosition.remember(c);
        Modifier column = PaddingHelpers.paddingWithDefaults(ScrollElement.verticalScroll(FillModifiers.FILL_ELEMENT, scroll), 16.0F, 16.0F, 16.0F, 24.0F, 0);
        WidgetNodes.column(c, column, Arrangements.spacedBy(16.0F), Alignments.start, (Function2) (c1, f1) -> {
            // Network: AuthResult.unmeteredOnly.
            WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c2, f2) -> {
                SettingsRows.header(context.getString(R.string.settings_network), c);
                SettingsRows.switchRow(context.getString(R.string.settings_unmetered_only), context.getString(R.string.settings_unmetered_only_detail), appData.unmeteredOnly, true, value -> {
                    boolean unmeteredOnly = (Boolean) value;
                    editor.update(state -> AuthResult.copy((AuthResult) state, null, null, null, null, null, 0.0F, unmeteredOnly, null,
                            null, null, null, null, null, null, null, 0x7FFF & ~64));
                    return Unit.INSTANCE;
                }, SettingsRows.segmentShape(0, 1), c);
                return Unit.INSTANCE;
            });
            // The Pixiv account: AuthResult.pixivAccount.
            PixivAccount account = appData.pixivAccount;
            WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c2, f2) -> {
                SettingsRows.header(ComposeStrings.getString(R.string.kind_pixiv, c), c);
                SettingsRows.item(EmptyModifier.INSTANCE, SettingsRows.segmentShape(0, 1),
                        account != null ? account.name : context.getString(R.string.settings_signed_out), account == null ? null : account.isPremium ? context.getString(R.string.settings_premium) : account.id, true,
                        (Function2) (c3, f3) -> {
                            c.startReplaceGroup(account != null ? 1 : 2);
                            if (account != null) {
                                SharedUi.button(c, context.getString(R.string.action_sign_out), () -> {
                                    editor.update(state -> Throws.withAccount((AuthResult) state, null));
                                    return Unit.INSTANCE;
                                }, true, false, EmptyModifier.INSTANCE);
                            } else {
                                SharedUi.button(c, context.getString(R.string.action_sign_in), () -> {
                                    tab.onOpen.invoke(Route$PixivSignIn.INSTANCE);
                                    return Unit.INSTANCE;
                                }, true, true, EmptyModifier.INSTANCE);
                            }
                            c.end(false);
                            return Unit.INSTANCE;
                        }, c);
                return Unit.INSTANCE;
            });
            // The Wallhaven API key: AuthResult.wallhavenApiKey, which NSFW searches send.
            WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c2, f2) -> {
                SettingsRows.header(ComposeStrings.getString(R.string.kind_wallhaven, c), c);
                SettingsRows.fieldRow(context.getString(R.string.settings_wallhaven_key), appData.wallhavenApiKey, value -> {
                    String key = (String) value;
                    editor.update(state -> AuthResult.copy((AuthResult) state, null, null, null, null, null, 0.0F, false, key,
                            null, null, null, null, null, null, null, 0x7FFF & ~128));
                    return Unit.INSTANCE;
                }, SettingsRows.segmentShape(0, 1), c);
                return Unit.INSTANCE;
            });
            // Backup import: a zip picked with the system's document picker.
            Object status = backupStatus.getValue();
            WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c2, f2) -> {
                SettingsRows.header(context.getString(R.string.settings_backup), c);
                Modifier open = ClickElement.clickable(EmptyModifier.INSTANCE, !context.getString(R.string.settings_backup_running).equals(status), null, SemanticRole.BUTTON, () -> {
                    picker.launch(pickBackup());
                    return Unit.INSTANCE;
                });
                SettingsRows.item(open, SettingsRows.segmentShape(0, 1), context.getString(R.string.settings_import_backup), status != null ? (String) status : context.getString(R.string.settings_import_backup_detail),
                        !context.getString(R.string.settings_backup_running).equals(status), null, c);
                return Unit.INSTANCE;
            });
            // The footer, as the other version's settings list ends (a spacer, then the text).
            LayoutKt.Spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F), c, 0);
            SharedUi.text(c, ComposeStrings.getString(R.string.settings_footer, c), PaddingHelpers.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F),
                    theme.colors.onSurfaceVariant, theme.typography.bodySmall, 0);
            return Unit.INSTANCE;
        });
    }

    /** The document picker's request: one openable zip file. */
    static Intent pickBackup() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"application/zip", "application/x-zip-compressed"});
        return intent;
    }

    // The resources have no strings for these settings yet; the labels are these.
}
