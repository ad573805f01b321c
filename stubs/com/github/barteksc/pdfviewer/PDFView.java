/*
 * Stand-in for the PDF view library (not served; a renderer): it reads the file, counts its pages
 * and shows one plain white placeholder per page on a grey ground.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends LinearLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.GRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * In this stub, load counts "/Type /Page" markers in the file's raw text and adds one
         * white view, 400 pixels high, per page at once; the library decodes and renders the pages
         * in the background instead.
         */
        public void load() {
            removeAllViews();
            pageCount = 0;
            try {
                Matcher page = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
                while (page.find()) {
                    pageCount++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < pageCount; i++) {
                View view = new View(getContext());
                view.setBackgroundColor(Color.WHITE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 400);
                params.setMargins(16, 16, 16, 0);
                addView(view, params);
            }
        }
    }
}
