// Stands in for the shop site's web pages that the app opens: the bank payment page of an order (it never pays), the about page and the vendor panel.
package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Store.Order;
import standin.Store.OrderItem;
import standin.Store.Product;
import standin.Store.User;
import standin.Store.Vendor;

class Pages {
    private final Store store;

    Pages(Store store) {
        this.store = store;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The bank's page, which pays nothing: the order stays unpaid, and the page links back to the app. */
    String payment(int orderId) {
        Order o = store.order(orderId);
        if (o == null) return page("پرداخت", "<p>سفارشی با این شماره پیدا نشد.</p>");
        return page("پرداخت انجام نشد", "<p>پرداخت سفارش " + o.id + " به مبلغ " + o.total + " ریال انجام نشد؛ سفارش پرداخت نشده است.</p>"
                + "<p><a id=\"back\" href=\"https://shop.example/?order_id=" + o.id + "\">بازگشت به اپلیکیشن</a></p>");
    }

    /** The shop's about page, with links that leave the app (the site and its mail). */
    String about() {
        return page("درباره ویدار", "<p>ویدار فروشگاه لوازم دکوراسیون منزل است: مبلمان، فرش، روشنایی و گلدان از فروشندگان مختلف،"
                + " که بسیاری از آن‌ها را پیش از خرید با واقعیت افزوده در خانه خود می‌بینید.</p>"
                + "<p><a id=\"site\" href=\"https://shop.example/\">وبسایت ویدار</a></p>"
                + "<p><a id=\"mail\" href=\"mailto:info@shop.example\">info@shop.example</a></p>");
    }

    /** The vendor's products and the orders holding them, a file upload, and the app's scroll-to-top bridge. */
    String vendorPanel(String mobile, String apiKey, String contentType, byte[] body) {
        User u = store.auth(apiKey, mobile);
        Vendor v = u == null ? null : store.vendorOf(u);
        if (v == null) return page("پنل فروشندگی", "<p>دسترسی به پنل فروشندگی ندارید؛ با شماره فروشگاه وارد شوید.</p>");
        List<String> uploads = store.uploads.computeIfAbsent(v.id, k -> new ArrayList<>());
        String notice = "";
        if (contentType != null && contentType.startsWith("multipart/form-data") && body.length > 0) {
            String upload = upload(contentType, body);
            if (upload != null) {
                uploads.add(upload);
                notice = "<p id=\"notice\">پرونده " + esc(upload) + " دریافت شد.</p>";
            }
        }
        StringBuilder b = new StringBuilder(notice);
        b.append("<p>فروشگاه ").append(esc(v.name)).append("</p><h2>محصولات</h2><table id=\"products\">");
        b.append("<tr><th>شناسه</th><th>نام</th><th>قیمت (ریال)</th><th>موجودی</th><th>فروش</th></tr>");
        for (Product p : store.catalog.products) {
            if (p.vendorId != v.id) continue;
            b.append("<tr><td>").append(p.id).append("</td><td>").append(esc(p.name)).append("</td><td>")
                    .append(p.salePrice != null ? p.salePrice : p.regularPrice).append("</td><td>")
                    .append(p.inStock == 1 ? "موجود" : "ناموجود").append("</td><td>").append(p.sales).append("</td></tr>");
        }
        b.append("</table><h2>سفارش‌ها</h2><table id=\"orders\"><tr><th>شماره</th><th>تاریخ</th><th>وضعیت</th><th>اقلام</th></tr>");
        for (Order o : store.orders()) {
            StringBuilder items = new StringBuilder();
            for (OrderItem i : o.items) {
                if (i.vendorId == v.id) items.append(esc(i.name)).append(" × ").append(i.count).append("<br>");
            }
            if (items.length() == 0) continue;
            b.append("<tr><td>").append(o.id).append("</td><td>").append(esc(o.date)).append("</td><td>")
                    .append(esc(o.status)).append("</td><td>").append(items).append("</td></tr>");
        }
        b.append("</table><h2>بارگذاری تصویر</h2>");
        b.append("<form method=\"post\" enctype=\"multipart/form-data\" action=\"vendor_panel?mobile=")
                .append(URLEncoder.encode(mobile, StandardCharsets.UTF_8)).append("&amp;api_key=")
                .append(URLEncoder.encode(apiKey, StandardCharsets.UTF_8)).append("\">")
                .append("<input type=\"file\" name=\"file\" accept=\"image/*\"> <button type=\"submit\">ارسال</button></form><ul id=\"uploads\">");
        for (String name : uploads) b.append("<li>").append(esc(name)).append("</li>");
        b.append("</ul><button id=\"top\" onclick=\"toTop()\">بالای صفحه</button>");
        b.append("<script>function toTop(){if(window.JavaScriptInterface){JavaScriptInterface.WvScrollToTop();}else{window.scrollTo(0,0);}}"
                + "window.onload=toTop;</script>");
        return page("پنل فروشندگی", b.toString());
    }

    /** The name and size of the file in a multipart body, or null when it holds none. */
    static String upload(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"");
        if (name < 0) return null;
        int nameEnd = text.indexOf('"', name + 10), start = text.indexOf("\r\n\r\n", name), end = text.indexOf("\r\n" + boundary, start);
        if (nameEnd < 0 || start < 0 || end < 0) return null;
        String file = new String(text.substring(name + 10, nameEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return file.isEmpty() ? null : file + " (" + (end - start - 4) + " بایت)";
    }
}
