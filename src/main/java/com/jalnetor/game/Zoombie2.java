package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.jalnetor.game.pvm.RequestHandler;

/**
 * The game's libGDX entry point. It keeps the platform's handlers and sets billing up when it is
 * created; the screens, gameplay and art are not in this repository.
 */
public class Zoombie2 extends Game {
    public final RequestHandler requestHandler;
    public final IAPHandler iapHandler;

    public Zoombie2(RequestHandler requestHandler, IAPHandler iapHandler) {
        this.requestHandler = requestHandler;
        this.iapHandler = iapHandler;
    }

    @Override
    public void create() {
        iapHandler.initializeBillingClient();
    }
}
