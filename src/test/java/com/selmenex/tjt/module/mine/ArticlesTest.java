/*
 * Checks that each article screen shows the right title and that the page its WebView loads is the
 * expected article. The screens are reached from a home banner, two home menu items, the Mine
 * tab's FAQ and About rows, and directly through IntentManager codes. opened() follows the next
 * started activity, and shows() waits for the load, then fetches the loaded address and looks for
 * the article's heading.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.module.HtmlActivity;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.CheckTaxAndFeeActivity;
import com.selmenex.tjt.module.home.ProcessToMakeMoneyAc;

import org.junit.Test;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the articles (article/activity) from Mine, the home menu and a home banner, and the article screens 11, 12, 23. */
public class ArticlesTest extends ServerTest {

    static Activity opened(Activity from) throws Exception {
        // peek leaves the recorded intent in place for follow() to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Waits for the page, checks the title and that the page served at that address is the article. */
    static void shows(Activity screen, String title, String articleTitle) throws Exception {
        WebView web = (WebView) screen.findViewById(R.id.web_view);
        // The page loads asynchronously, and no URL is recorded until then.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(title, title(screen));
        // The test downloads the loaded address itself and expects the article title as an h3
        // heading in it.
        String page = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("<h3>" + articleTitle + "</h3>"));
    }

    @Test
    public void articles() throws Exception {
        MainActivity main = login(R.id.btn_referrer, "13800138000", "123456").get();
        final ViewGroup banners = (ViewGroup) main.findViewById(R.id.home_banners);
        // Both banners must exist before the first one is tapped.
        waitFor(() -> banners.getChildCount() == 2);
        banners.getChildAt(0).performClick();
        shows(opened(main), "推荐有礼", "赚钱流程");

        GridView menu = (GridView) main.findViewById(R.id.home_menu);
        // Menu position 4 opens the tax screen and position 5 the money-making process, with the
        // position passed as the id as well.
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        Activity tax = opened(main);
        assertTrue(tax instanceof CheckTaxAndFeeActivity);
        shows(tax, main.getString(R.string.tax_query), "税费说明");
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        Activity process = opened(main);
        assertTrue(process instanceof ProcessToMakeMoneyAc);
        shows(process, main.getString(R.string.make_money_process), "赚钱流程");

        bottomTab(main, 3);
        main.findViewById(R.id.layout_offen_question).performClick();
        Activity faq = opened(main);
        assertTrue(faq instanceof HtmlActivity);
        shows(faq, main.getString(R.string.offen_question), "常见问题");
        main.findViewById(R.id.layout_about_us).performClick();
        shows(opened(main), main.getString(R.string.about_us), "关于我们");

        Activity offen = open(IntentManager.INTENT_OFFEN_QUESTION, null);
        shows(offen, main.getString(R.string.offen_question), "常见问题");

        Activity about = open(IntentManager.INTENT_ABOUT_US, null);
        // For About opened directly, only the title is checked.
        assertEquals(main.getString(R.string.about_us), title(about));
    }
}
