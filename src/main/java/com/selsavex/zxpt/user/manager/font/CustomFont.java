/*
 * Supplies an icon font to the Iconics library. The Icon enum maps each icon name to a character,
 * and this class exposes that mapping, the shared Typeface loaded from assets, and descriptive
 * metadata. Icons are looked up by enum name. Each Icon points back to a CustomFont that it
 * creates lazily.
 */
package com.selsavex.zxpt.user.manager.font;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 应用图标字体: 字体文件在 assets/fonts/iconfont.ttf, 每个图标是其中的一个字符.
 */
public class CustomFont implements ITypeface {

    private static final String TTF_FILE = "fonts/iconfont.ttf";

    /**
     * Loaded once, on the first getTypeface, and then reused by every instance; the context passed
     * in later calls is not used.
     */
    private static Typeface sTypeface;

    /**
     * Built lazily from Icon.values() and keyed by enum name, so "me_setting" maps to that
     * constant's character.
     */
    private static HashMap<String, Character> sChars;

    @Override
    public IIcon getIcon(String key) {
        // valueOf throws IllegalArgumentException for a key that is not an exact constant name,
        // with case included.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (sChars == null) {
            HashMap<String, Character> chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }
            sChars = chars;
        }
        return sChars;
    }

    @Override
    public String getMappingPrefix() {
        return "cus";
    }

    @Override
    public String getFontName() {
        return "CustomFont";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public Collection<String> getIcons() {
        // Returns a fresh list on each call, so callers may modify it. Its order follows the
        // HashMap, not the enum.
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        }
        return sTypeface;
    }

    public enum Icon implements IIcon {
        /**
         * Each constant's name is the icon key, and its character must match the glyph's position
         * in iconfont.ttf.
         */
        main_homepage('\u2302'),
        main_service('\u260e'),
        main_construction('\u2692'),
        main_profile('\u263b'),
        me_safeguard('\u2714'),
        me_wallet('\u00a5'),
        me_decoration_quote('\u270e'),
        me_feedback('\u2709'),
        me_setting('\u2699');

        /**
         * Package-private so that getCharacters can read it directly.
         */
        char character;

        private static ITypeface sFont;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // For example, me_setting gives "{me_setting}".
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            if (sFont == null) {
                // The enum caches its own CustomFont, and every instance shares the static
                // Typeface and character map anyway.
                sFont = new CustomFont();
            }
            return sFont;
        }
    }
}
