/*
 * Quick Settings tile that shows whether it can be used and, when tapped while enabled, hands a
 * new ImportAction to the import source held by the app container.
 */
package dev.talriren.wallpapermoe.service;

import android.app.Application;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import dev.talriren.wallpapermoe.MoeApp;

import unnamed.AppContainer;
import unnamed.ImportAction;
import unnamed.ImportSource;
import unnamed.TileStateChecker;

public final class NextWallpaperTile extends TileService {

    @Override
    public void onStartListening() {
        Tile tile = getQsTile();
        if (tile == null) return;
        boolean isEnabled = TileStateChecker.isEnabled(this);
        // When enabled, the tile is shown inactive, so it can be tapped but is not toggled on;
        // otherwise it is greyed out as unavailable.
        tile.setState(isEnabled ? Tile.STATE_INACTIVE : Tile.STATE_UNAVAILABLE);
        tile.updateTile();
    }

    @Override
    public void onClick() {
        // Checked again on every click, because the state may have changed since the tile was last
        // drawn.
        if (!TileStateChecker.isEnabled(this)) return;
        Application app = getApplication();
        app.getClass();
        AppContainer appComponent = ((MoeApp) app).getAppComponent();
        ImportSource importSource = appComponent.importer;
        importSource.execute(new ImportAction(importSource, null, (byte) 0));
    }
}
