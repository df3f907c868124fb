/*
 * Launches a VoiceSpeakAction for the stored player and navigator in scope each time it is
 * invoked, and returns UnitValue.INSTANCE without waiting for the action.
 */
package unnamed;

import tm.takmyn.nav.voice.VoicePackStore;

public final class VoiceLaunchAction implements Action2 {
    public final byte kind;
    public final ConfigProvider scope;
    public final VoicePackStore player;
    public final VoicePackEntry navigator;

    public VoiceLaunchAction(ConfigProvider scope, VoicePackStore player, VoicePackEntry navigator, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.player = player;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The kind is swapped on the way through: kind 0 builds the speak action with kind 1, and
        // every other kind builds it with kind 0.
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new VoiceSpeakAction(this.player, this.navigator, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new VoiceSpeakAction(this.player, this.navigator, null, (byte) 0), 3);
                return UnitValue.INSTANCE;
        }
    }
}
