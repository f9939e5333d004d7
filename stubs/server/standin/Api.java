// Stands in for the shop's REST API (the app's Iclient endpoints under wp-json/api/): each reply is worked out from the request and the state in Store.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import standin.Store.Area;
import standin.Store.Cat;
import standin.Store.Charity;
import standin.Store.Code;
import standin.Store.Order;
import standin.Store.OrderItem;
import standin.Store.Post;
import standin.Store.Product;
import standin.Store.Ticket;
import standin.Store.TicketMessage;
import standin.Store.User;
import standin.Store.Vendor;

class Api {
    static final int PAGE_SIZE = 10;
    static final String INSTALLMENT = "اقساطی", CASH = "نقدی";
    static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final String baseUrl;
    boolean forceUpdate;

    Api(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.forceUpdate = store.catalog.version.get("force").getAsBoolean();
    }

    /** Answers one API call; path has no leading or trailing slash. */
    JsonObject handle(String path, Map<String, String> q, JsonObject b) {
        String m = q.get("mobile");
        switch (path) {
            case "wp-json/api/home_page": return homePage(m, q.get("version"));
            case "wp-json/api/products/areas": return areas(num(q.get("id")), m);
            case "wp-json/api/products/cats": return cats(num(q.get("id")), m, q.get("order"));
            case "wp-json/api/products/offers": return ok(null, cards(offers(p -> true), m));
            case "wp-json/api/products/search": return search(q.get("s"), m, num(q.get("page")));
            case "wp-json/api/products/search_ar": return searchAr(q.get("s"), num(q.get("page")));
            case "wp-json/api/products/ar_cat_products": return arCatProducts(num(q.get("id")), num(q.get("page")));
            case "wp-json/api/products/get_products_by_id": return productsById(q.get("id"));
            case "wp-json/api/user/single_vendor": return singleVendor(num(q.get("id")), m);
            case "wp-json/api/user/single_portfolio": return singlePortfolio(num(q.get("id")));
            case "wp-json/api/user/blog": return blog(num(q.get("page")), q.get("id"));
            case "wp-json/api/user/single_blog": return singleBlog(num(q.get("id")));
            case "wp-json/api/user/get_vendor_id_by_nickname": return vendorByNickname(q.get("nickname"));
            case "wp-json/api/user/send_code": return sendCode(str(b, "rand_code"), str(b, "captcha"), str(b, "mobile"));
            case "wp-json/api/user/login": return login(b);
            case "wp-json/api/user/register": return register(b);
            case "wp-json/api/user/get_profile_by_email": return profileByEmail(str(b, "email"));
            case "wp-json/api/user/send_message": return sendMessage(b);
            default:
        }
        if (path.startsWith("wp-json/api/single_product/")) {
            return singleProduct(num(path.substring("wp-json/api/single_product/".length())), m);
        }
        if (!path.startsWith("wp-json/api/user/")) return fail("آدرس درخواست شناخته نشد", null);
        User u = store.auth(str(b, "api_key"), str(b, "mobile"));
        String name = path.substring("wp-json/api/user/".length());
        boolean list = name.equals("my_tickets") || name.equals("orders") || name.equals("get_wishlist") || name.equals("single_ticket");
        if (u == null) return reply(-3, "نشست شما منقضی شده است؛ دوباره وارد شوید", name.equals("profile") ? new JsonObject() : list ? new JsonArray() : null);
        int page = num(q.get("page"));
        switch (name) {
            case "profile": return profile(u);
            case "update_profile": return updateProfile(u, b);
            case "toggle_wishlist": return toggleWishlist(u, num(str(b, "product_id")));
            case "get_wishlist": return wishlist(u, page);
            case "follow_vendor": return follow(u, num(str(b, "vendor_id")), true);
            case "unfollow_vendor": return follow(u, num(str(b, "vendor_id")), false);
            case "donate_page": return donatePage(u, str(b, "cart"));
            case "new_order": return newOrder(u, str(b, "cart"), str(b, "charity"));
            case "orders": return orders(u, page);
            case "single_order": return singleOrder(u, num(str(b, "order_id", "id")));
            case "create_ticket": return createTicket(u, b);
            case "my_tickets": return myTickets(u);
            case "single_ticket": return singleTicket(u, num(str(b, "ticket_id", "id")));
            default: return fail("آدرس درخواست شناخته نشد", null);
        }
    }

    // ---- envelope and small helpers

    static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg != null ? msg : "انجام شد", data);
    }

    static JsonObject fail(String msg, JsonElement data) {
        return reply(0, msg, data);
    }

    /** A mobile number in one form: ASCII digits, 11 of them starting with 09 for an Iranian number. */
    static String mobile(String m) {
        if (m == null) return "";
        StringBuilder d = new StringBuilder();
        for (char c : m.toCharArray()) {
            if (c >= '۰' && c <= '۹') d.append((char) ('0' + c - '۰'));
            else if (c >= '٠' && c <= '٩') d.append((char) ('0' + c - '٠'));
            else if (c >= '0' && c <= '9') d.append(c);
        }
        String s = d.toString();
        if (s.startsWith("0098")) s = s.substring(4);
        else if (s.startsWith("98") && s.length() == 12) s = s.substring(2);
        return s.length() == 10 && s.startsWith("9") ? "0" + s : s;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The first of the keys that the body holds as a non-null value, as text. */
    static String str(JsonObject b, String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date());
    }

    /** Folds Arabic letter forms into Persian ones and lower-cases, for matching search text. */
    static String fold(String s) {
        return s == null ? "" : s.replace('ي', 'ی').replace('ك', 'ک').replace("\u200c", " ").toLowerCase(Locale.ROOT).trim();
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---- product shapes

    static long price(Product p) {
        return Long.parseLong(p.salePrice != null ? p.salePrice : p.regularPrice);
    }

    static JsonObject prices(String regular, String sale) {
        JsonObject o = new JsonObject();
        o.addProperty("regularPrice", regular);
        o.addProperty("salePrice", sale);
        return o;
    }

    static String percentage(String regular, String sale) {
        if (sale == null) return null;
        long r = Long.parseLong(regular), s = Long.parseLong(sale);
        return r > 0 ? Math.round((r - s) * 100.0 / r) + "%" : null;
    }

    List<Product> products(Predicate<Product> filter) {
        List<Product> l = new ArrayList<>();
        for (Product p : store.catalog.products) if (filter.test(p)) l.add(p);
        return l;
    }

    List<Product> offers(Predicate<Product> filter) {
        return products(p -> p.salePrice != null && filter.test(p));
    }

    List<Product> topSales(Predicate<Product> filter) {
        List<Product> l = products(filter);
        l.sort(Comparator.comparingInt((Product p) -> p.sales).reversed());
        return l.size() > 6 ? l.subList(0, 6) : l;
    }

    boolean liked(String mobile, Product p) {
        return mobile != null && !mobile(mobile).isEmpty() && store.wishlist(mobile).contains(p.id);
    }

    /** The product card that lists, offers, top sales, search and wishlist share. */
    JsonObject card(Product p, String mobile) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("image", p.images.get(0));
        o.addProperty("percentage", percentage(p.regularPrice, p.salePrice));
        o.add("prices", prices(p.regularPrice, p.salePrice));
        o.addProperty("score", p.score);
        o.addProperty("likesCount", p.likes + store.likers(p.id));
        o.addProperty("isUserLikedProduct", liked(mobile, p));
        if (p.models != null) o.addProperty("model3d", p.models.get(0).getAsJsonObject().get("url").getAsString());
        o.add("tags", p.tags != null ? p.tags : new JsonArray());
        return o;
    }

    JsonArray cards(List<Product> l, String mobile) {
        JsonArray a = new JsonArray();
        for (Product p : l) a.add(card(p, mobile));
        return a;
    }

    JsonObject vendorBrief(Vendor v) {
        JsonObject o = new JsonObject(), reviews = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("image", v.logo);
        o.addProperty("vendorName", v.name);
        reviews.addProperty("count", v.scoreCount);
        reviews.addProperty("score", v.score);
        o.add("reviews", reviews);
        o.addProperty("registerDate", v.registerDate);
        o.addProperty("phone", v.phone);
        return o;
    }

    /** The variations as the app reads them: each item names the group it belongs to. */
    static JsonObject variations(Product p) {
        if (p.variations == null) return null;
        JsonObject v = p.variations.deepCopy();
        for (JsonElement child : v.getAsJsonArray("children")) {
            for (JsonElement item : child.getAsJsonObject().getAsJsonArray("items")) {
                item.getAsJsonObject().add("parentName", child.getAsJsonObject().get("name"));
            }
        }
        return v;
    }

    String vendorTerms(Product p) {
        Vendor v = store.vendor(p.vendorId);
        return p.vendorTerms != null ? p.vendorTerms : v != null ? v.terms : null;
    }

    /** The product with what AR search and the AR category list add to a card: models, variations, vendor, payment terms. */
    JsonObject arItem(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("image", p.images.get(0));
        o.addProperty("score", p.score);
        o.addProperty("percentage", percentage(p.regularPrice, p.salePrice));
        o.add("models", p.models);
        o.add("prices", prices(p.regularPrice, p.salePrice));
        o.add("tags", p.tags != null ? p.tags : new JsonArray());
        o.add("variations", variations(p));
        o.addProperty("vendorTerms", vendorTerms(p));
        o.add("vendor", vendorBrief(store.vendor(p.vendorId)));
        o.addProperty("prepayment", p.prepayment);
        o.addProperty("installment", p.installment);
        o.addProperty("installment_terms", p.installmentTerms);
        o.addProperty("inStock", p.inStock);
        return o;
    }

    JsonArray postItems(List<Post> l) {
        JsonArray a = new JsonArray();
        for (Post p : l) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("image", p.image);
            o.addProperty("title", p.title);
            o.addProperty("excerpt", p.excerpt);
            o.addProperty("seenCount", String.valueOf(p.seenCount));
            a.add(o);
        }
        return a;
    }

    List<Post> posts(Predicate<Post> filter) {
        List<Post> l = new ArrayList<>();
        for (Post p : store.catalog.posts) if (filter.test(p)) l.add(p);
        l.sort(Comparator.comparing((Post p) -> p.date).reversed());
        return l;
    }

    JsonObject catItem(Cat c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("icon", c.icon);
        return o;
    }

    /** An area's shoppable images, each dot filled with its product's name, image and prices. */
    JsonArray shoppableImages(Area a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a.shoppableImages) {
            JsonObject img = e.getAsJsonObject().deepCopy(), in = e.getAsJsonObject();
            JsonArray dots = new JsonArray();
            for (JsonElement d : in.getAsJsonArray("dots")) {
                Product p = store.product(d.getAsJsonObject().get("productId").getAsInt());
                if (p == null) continue;
                JsonObject dot = new JsonObject(), pos = new JsonObject();
                dot.addProperty("productId", String.valueOf(p.id));
                dot.addProperty("label", p.name);
                dot.addProperty("image", p.images.get(0));
                dot.add("price", prices(p.regularPrice, p.salePrice));
                pos.add("left", d.getAsJsonObject().get("left"));
                pos.add("top", d.getAsJsonObject().get("top"));
                dot.add("position", pos);
                dots.add(dot);
            }
            img.add("dots", dots);
            img.addProperty("areaId", a.id);
            out.add(img);
        }
        return out;
    }

    // ---- catalogue endpoints

    JsonObject homePage(String mobile, String version) {
        JsonObject d = new JsonObject();
        d.add("offers", cards(offers(p -> true), mobile));
        JsonArray cats = new JsonArray(), areas = new JsonArray(), catsArea = new JsonArray();
        for (Cat c : store.catalog.productCats) {
            if (c.parent != null) continue;
            JsonObject o = catItem(c);
            o.addProperty("count", products(p -> store.inCat(p, c.id)).size());
            cats.add(o);
        }
        d.add("productCats", cats);
        List<Area> list = store.catalog.areas;
        for (int i = 0; i < 3 && i < list.size(); i++) {
            JsonObject area = new JsonObject();
            area.addProperty("title", list.get(i).name);
            area.add("items", shoppableImages(list.get(i)));
            d.add("area" + (i + 1), area);
        }
        for (Area a : list) {
            JsonObject o = new JsonObject(), c = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("name", a.name);
            o.addProperty("image", a.image);
            areas.add(o);
            c.addProperty("id", a.id);
            c.addProperty("name", a.name);
            catsArea.add(c);
        }
        d.add("areas", areas);
        d.add("catsArea", catsArea);
        d.add("topSales", cards(topSales(p -> true), mobile));
        List<Post> posts = posts(p -> true);
        d.add("posts", postItems(posts.size() > 4 ? posts.subList(0, 4) : posts));
        d.add("faq", store.catalog.faq);
        d.add("socialLinks", store.catalog.socialLinks);
        d.add("model3d", store.catalog.home.get("model3d"));
        d.add("model3dCover", store.catalog.home.get("model3dCover"));
        JsonObject latest = store.catalog.version;
        try {
            if (version != null && compareVersions(version, latest.get("lastVersion").getAsString()) < 0) {
                JsonObject update = latest.deepCopy();
                update.addProperty("force", forceUpdate);
                d.add("update", update);
            }
        } catch (NumberFormatException unreadableVersion) {
            // no update offered for a version that can't be compared
        }
        return ok(null, d);
    }

    JsonObject areas(int id, String mobile) {
        Area a = null;
        for (Area x : store.catalog.areas) if (x.id == id) a = x;
        if (a == null) return fail("این فضا پیدا نشد", null);
        List<Integer> catIds = a.cats;
        Predicate<Product> inArea = p -> catIds.stream().anyMatch(c -> store.inCat(p, c));
        JsonObject d = new JsonObject();
        d.addProperty("title", a.name);
        d.addProperty("description", a.description);
        JsonArray cats = new JsonArray();
        for (int c : catIds) if (store.cat(c) != null) cats.add(catItem(store.cat(c)));
        d.add("cats", cats);
        d.add("offers", cards(offers(inArea), mobile));
        d.add("topSales", cards(topSales(inArea), mobile));
        int areaId = a.id;
        d.add("posts", postItems(posts(p -> p.areaId == areaId)));
        d.add("shoppableImages", shoppableImages(a));
        return ok(null, d);
    }

    JsonObject cats(int id, String mobile, String order) {
        Cat c = store.cat(id);
        if (c == null) return fail("این دسته‌بندی پیدا نشد", null);
        Predicate<Product> inCat = p -> store.inCat(p, id);
        List<Product> list = products(inCat);
        Comparator<Product> byPrice = Comparator.comparingLong(Api::price);
        if ("price".equals(order)) list.sort(byPrice);
        else if ("price-desc".equals(order)) list.sort(byPrice.reversed());
        else if ("new".equals(order)) list.sort(Comparator.comparing((Product p) -> p.date).reversed());
        else if ("score".equals(order)) list.sort(Comparator.comparingDouble((Product p) -> Double.parseDouble(p.score)).reversed());
        JsonObject d = new JsonObject();
        d.addProperty("title", c.name);
        long vendors = list.stream().map(p -> p.vendorId).distinct().count();
        d.addProperty("description", list.size() + " محصول از " + vendors + " فروشنده");
        if (!list.isEmpty()) d.addProperty("image", list.get(0).images.get(0));
        JsonArray subs = new JsonArray();
        for (Cat s : store.catalog.productCats) if (s.parent != null && s.parent == id) subs.add(catItem(s));
        d.add("cats", subs);
        d.add("topSales", cards(topSales(inCat), mobile));
        d.add("offers", cards(offers(inCat), mobile));
        d.add("products", cards(list, mobile));
        d.add("posts", postItems(posts(p -> p.productCatId == id)));
        return ok(null, d);
    }

    List<Product> newestFirst(List<Product> l) {
        l.sort(Comparator.comparing((Product p) -> p.date).reversed());
        return l;
    }

    JsonObject search(String s, String mobile, int page) {
        String text = fold(s);
        JsonArray all = new JsonArray();
        for (Vendor v : store.catalog.vendors) {
            if (!fold(v.name).contains(text) && (v.nickname == null || !fold(v.nickname).contains(text))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", v.id);
            o.addProperty("name", v.name);
            o.addProperty("image", v.logo);
            o.addProperty("score", v.score);
            o.addProperty("isStore", true);
            all.add(o);
        }
        for (Product p : newestFirst(products(p -> fold(p.name).contains(text)))) all.add(card(p, mobile));
        List<JsonElement> items = new ArrayList<>();
        all.forEach(items::add);
        JsonArray out = new JsonArray();
        page(items, page).forEach(out::add);
        return ok(null, out);
    }

    JsonObject searchAr(String s, int page) {
        String text = fold(s);
        JsonArray out = new JsonArray();
        for (Product p : page(newestFirst(products(p -> p.models != null && fold(p.name).contains(text))), page)) out.add(arItem(p));
        return ok(null, out);
    }

    JsonObject arCatProducts(int id, int page) {
        JsonArray items = new JsonArray();
        for (Product p : page(products(p -> p.models != null && store.inCat(p, id)), page)) items.add(arItem(p));
        JsonObject d = new JsonObject();
        d.add("products", items);
        return ok(null, d);
    }

    JsonObject productsById(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Product p = store.product(num(id));
            if (p == null) continue;
            JsonObject o = card(p, null);
            o.add("models", p.models);
            out.add(o);
        }
        return out.size() == 0 ? fail("محصولی با این شناسه پیدا نشد", out) : ok(null, out);
    }

    JsonObject singleProduct(int id, String mobile) {
        Product p = store.product(id);
        if (p == null) return fail("این محصول پیدا نشد", null);
        JsonObject d = new JsonObject(), rating = new JsonObject();
        JsonArray images = new JsonArray();
        for (String url : p.images) {
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            images.add(o);
        }
        d.add("images", images);
        d.add("comments", p.comments);
        d.add("productSpecs", p.specs);
        d.add("relatedProducts", cards(products(x -> x.id != p.id && (store.inCat(x, p.catId) || store.inCat(p, x.catId))), mobile));
        rating.addProperty("count", p.ratingCount);
        rating.addProperty("score", p.score);
        d.add("rating", rating);
        d.addProperty("description", p.description);
        d.addProperty("title", p.name);
        d.addProperty("type", p.variations != null ? "variable" : "simple");
        d.add("topSales", cards(topSales(x -> x.id != p.id), mobile));
        d.add("tags", p.tags != null ? p.tags : new JsonArray());
        d.addProperty("returnInfo", p.returnInfo);
        d.add("price", prices(p.regularPrice, p.salePrice));
        d.add("variations", variations(p));
        d.add("vendor", vendorBrief(store.vendor(p.vendorId)));
        d.addProperty("percentage", percentage(p.regularPrice, p.salePrice));
        d.add("models", p.models);
        d.addProperty("vendorTerms", vendorTerms(p));
        d.addProperty("prepayment", p.prepayment);
        d.addProperty("installment", p.installment);
        d.addProperty("installmentTerms", p.installmentTerms);
        d.addProperty("inStock", p.inStock);
        return ok(null, d);
    }

    JsonObject singleVendor(int id, String mobile) {
        Vendor v = store.vendor(id);
        if (v == null) return fail("این فروشنده پیدا نشد", null);
        JsonObject d = new JsonObject();
        d.addProperty("name", v.name);
        d.addProperty("address", v.address);
        d.addProperty("logo", v.logo);
        d.addProperty("registerDate", v.registerDate);
        d.addProperty("quality", v.quality);
        d.addProperty("score", v.score);
        d.addProperty("scoreCount", v.scoreCount);
        d.addProperty("description", v.description);
        d.addProperty("terms", v.terms);
        d.addProperty("sendToAllCountry", v.sendToAllCountry);
        d.addProperty("is_followed", mobile != null && store.follows(mobile).contains(v.id));
        JsonArray portfolio = new JsonArray();
        for (JsonElement e : v.portfolio) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("description");
            portfolio.add(o);
        }
        d.add("portfolio", portfolio);
        d.add("products", cards(products(p -> p.vendorId == v.id), mobile));
        return ok("فروشگاه " + v.name, d);
    }

    JsonObject singlePortfolio(int id) {
        for (Vendor v : store.catalog.vendors) {
            for (JsonElement e : v.portfolio) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsInt() != id) continue;
                JsonObject d = new JsonObject();
                d.add("title", o.get("title"));
                d.add("description", o.get("description"));
                d.add("image", o.get("image"));
                return ok(null, d);
            }
        }
        return fail("این نمونه کار پیدا نشد", null);
    }

    JsonObject blog(int page, String catId) {
        int cat = num(catId);
        JsonObject d = new JsonObject();
        d.add("posts", postItems(page(posts(p -> cat < 0 || p.catId == cat), page)));
        JsonArray cats = new JsonArray();
        for (Store.BlogCat c : store.catalog.blogCats) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("image", c.image);
            cats.add(o);
        }
        d.add("cats", cats);
        return ok(null, d);
    }

    JsonObject singleBlog(int id) {
        for (Post p : store.catalog.posts) {
            if (p.id != id) continue;
            p.seenCount++;
            JsonObject d = new JsonObject();
            d.addProperty("title", p.title);
            d.addProperty("description", p.description);
            d.addProperty("image", p.image);
            return ok(null, d);
        }
        return fail("این مطلب پیدا نشد", null);
    }

    JsonObject vendorByNickname(String nickname) {
        for (Vendor v : store.catalog.vendors) {
            if (v.nickname != null && v.nickname.equalsIgnoreCase(nickname == null ? "" : nickname.trim())) return ok(null, new JsonPrimitive(v.id));
        }
        return fail("فروشگاهی با این نام پیدا نشد", new JsonPrimitive(-1));
    }

    // ---- codes, login, register

    JsonObject sendCode(String randCode, String captcha, String mobileText) {
        String m = mobile(mobileText);
        if (!m.matches("09\\d{9}")) return fail("شماره موبایل معتبر نیست", null);
        String drawn = randCode == null ? null : store.captchas.get(randCode);
        if (drawn == null || captcha == null || !drawn.equalsIgnoreCase(captcha.trim())) return fail("کد امنیتی اشتباه است", null);
        Code c = new Code();
        c.randKey = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        c.mobile = m;
        c.code = String.valueOf(10000 + RANDOM.nextInt(90000));
        store.codes.put(c.randKey, c);
        store.lastSms.put(m, c.code);
        // Nothing is sent to the phone here. The code is only printed to standard output and kept
        // in lastSms, so a test can read it back. The real send_code endpoint delivers the code to
        // the mobile number by SMS.
        System.out.println("StandInServer SMS to " + m + ": کد تایید شما " + c.code);
        return ok("کد تایید به شماره " + m + " پیامک شد", new JsonPrimitive(c.randKey));
    }

    /** The code sent under rand_key, if code and mobile are the ones it was sent with. */
    Code checkCode(JsonObject b) {
        Code c = store.codes.get(str(b, "rand_key"));
        if (c == null || !c.code.equals(str(b, "code")) || !c.mobile.equals(mobile(str(b, "mobile")))) return null;
        return c;
    }

    JsonObject login(JsonObject b) {
        Code c = checkCode(b);
        if (c == null) return fail("کد تایید اشتباه است", null);
        User u = store.userByMobile(c.mobile);
        if (u == null) return fail("کاربری با این شماره ثبت نشده است؛ ابتدا ثبت نام کنید", null);
        store.codes.remove(c.randKey);
        return ok("خوش آمدید", new JsonPrimitive(u.apiKey));
    }

    JsonObject register(JsonObject b) {
        Code c = checkCode(b);
        if (c == null) return fail("کد تایید اشتباه است", null);
        if (store.userByMobile(c.mobile) != null) return fail("این شماره قبلا ثبت نام کرده است؛ وارد شوید", null);
        store.codes.remove(c.randKey);
        User u = new User();
        u.mobile = c.mobile;
        u.apiKey = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        u.email = str(b, "email");
        String vendorName = str(b, "vendorName");
        u.vendorName = vendorName == null || vendorName.trim().isEmpty() ? null : vendorName.trim();
        store.users().add(u);
        return ok(u.vendorName != null ? "ثبت نام انجام شد و درخواست فروشندگی شما ثبت شد" : "ثبت نام با موفقیت انجام شد", new JsonPrimitive(u.apiKey));
    }

    JsonObject profileByEmail(String email) {
        for (User u : store.users()) {
            if (u.email != null && email != null && u.email.equalsIgnoreCase(email.trim())) {
                JsonObject d = new JsonObject();
                d.addProperty("mobile", u.mobile);
                d.addProperty("api_key", u.apiKey);
                return ok("خوش آمدید", d);
            }
        }
        return fail("حسابی با این ایمیل پیدا نشد؛ ابتدا ثبت نام کنید", null);
    }

    JsonObject sendMessage(JsonObject b) {
        String text = str(b, "message");
        if (text == null || text.trim().isEmpty()) return fail("متن پیام را بنویسید", null);
        Store.Message msg = new Store.Message();
        msg.name = str(b, "name");
        msg.contact = str(b, "email", "contact");
        msg.message = text.trim();
        msg.date = now();
        store.messages().add(msg);
        return ok("پیام شما دریافت شد؛ سپاس از همراهی شما", null);
    }

    // ---- the signed-in user's endpoints

    JsonObject profile(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("firstname", u.firstname);
        d.addProperty("lastname", u.lastname);
        d.addProperty("email", u.email);
        d.addProperty("state", u.state);
        d.addProperty("city", u.city);
        d.addProperty("address", u.address);
        d.addProperty("isVendor", store.vendorOf(u) != null);
        return ok(null, d);
    }

    JsonObject updateProfile(User u, JsonObject b) {
        if (str(b, "firstname") != null) u.firstname = str(b, "firstname");
        if (str(b, "lastname") != null) u.lastname = str(b, "lastname");
        if (str(b, "email") != null) u.email = str(b, "email");
        if (str(b, "state") != null) u.state = str(b, "state");
        if (str(b, "city") != null) u.city = str(b, "city");
        if (str(b, "address") != null) u.address = str(b, "address");
        return ok("اطلاعات شما ذخیره شد", null);
    }

    JsonObject toggleWishlist(User u, int productId) {
        Product p = store.product(productId);
        if (p == null) return fail("این محصول پیدا نشد", null);
        boolean added = store.wishlist(u.mobile).add(p.id);
        if (!added) store.wishlist(u.mobile).remove(p.id);
        return ok(added ? "به علاقه‌مندی‌ها اضافه شد" : "از علاقه‌مندی‌ها حذف شد", new JsonPrimitive(p.likes + store.likers(p.id)));
    }

    JsonObject wishlist(User u, int page) {
        List<Product> l = new ArrayList<>();
        for (int id : store.wishlist(u.mobile)) if (store.product(id) != null) l.add(0, store.product(id));
        return ok(null, cards(page(l, page), u.mobile));
    }

    JsonObject follow(User u, int vendorId, boolean on) {
        Vendor v = store.vendor(vendorId);
        if (v == null) return fail("این فروشنده پیدا نشد", null);
        if (on) store.follows(u.mobile).add(v.id);
        else store.follows(u.mobile).remove(v.id);
        return ok(on ? "فروشگاه " + v.name + " را دنبال می‌کنید" : "دنبال کردن " + v.name + " لغو شد", null);
    }

    /** One cart line priced from the catalogue. */
    static class Line {
        Product p;
        int count, varId;
        long price;
        boolean installment;
    }

    /** The cart JSON as priced lines; throws IllegalArgumentException with the message for the user. */
    List<Line> lines(String cart) {
        List<Line> lines = new ArrayList<>();
        JsonArray items;
        try {
            items = JsonParser.parseString(cart == null ? "[]" : cart).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("سبد خرید خوانا نیست");
        }
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.p = store.product(num(str(o, "productId", "product_id")));
            if (l.p == null) throw new IllegalArgumentException("یکی از کالاهای سبد دیگر فروخته نمی‌شود");
            l.count = num(str(o, "count"));
            String v = str(o, "varId");
            l.varId = v == null ? -1 : num(v);
            l.installment = l.p.installment && "1".equals(str(o, "installment"));
            if (l.p.inStock != 1) throw new IllegalArgumentException(l.p.name + " موجود نیست");
            if (l.count < 1) throw new IllegalArgumentException("تعداد " + l.p.name + " درست نیست");
            String sale = l.p.salePrice, regular = l.p.regularPrice;
            if (l.varId != -1) {
                JsonObject price = null;
                if (l.p.variations != null) {
                    for (JsonElement x : l.p.variations.getAsJsonArray("prices")) {
                        if (x.getAsJsonObject().get("varId").getAsInt() == l.varId) price = x.getAsJsonObject().getAsJsonObject("price");
                    }
                }
                if (price == null) throw new IllegalArgumentException("این ترکیب از " + l.p.name + " وجود ندارد");
                regular = price.get("regularPrice").getAsString();
                sale = price.has("salePrice") ? price.get("salePrice").getAsString() : null;
            }
            if ("0".equals(regular)) throw new IllegalArgumentException("قیمت " + l.p.name + " را از فروشنده بپرسید");
            l.price = Long.parseLong(sale != null ? sale : regular);
            lines.add(l);
        }
        if (lines.isEmpty()) throw new IllegalArgumentException("سبد خرید شما خالی است");
        return lines;
    }

    static long total(List<Line> lines) {
        long t = 0;
        for (Line l : lines) t += l.price * l.count;
        return t;
    }

    JsonObject donatePage(User u, String cart) {
        List<Line> lines;
        try {
            lines = lines(cart);
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage(), null);
        }
        JsonObject rates = store.catalog.donation, d = new JsonObject();
        long total = total(lines);
        d.addProperty("vendorShare", String.valueOf(total * rates.get("vendorPercent").getAsLong() / 100));
        d.addProperty("vidaarShare", String.valueOf(total * rates.get("vidaarPercent").getAsLong() / 100));
        d.add("description", rates.get("description"));
        JsonArray charities = new JsonArray();
        Charity lowest = null;
        for (Charity c : store.catalog.charities) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("title", c.title);
            o.addProperty("image", c.image);
            charities.add(o);
            if (lowest == null || c.donated < lowest.donated) lowest = c;
        }
        d.add("charities", charities);
        d.addProperty("lowest_sales_charity_id", lowest == null ? -1 : lowest.id);
        return ok(null, d);
    }

    JsonObject newOrder(User u, String cart, String charityJson) {
        List<Line> lines;
        JsonObject charity;
        try {
            lines = lines(cart);
            charity = JsonParser.parseString(charityJson == null ? "{}" : charityJson).getAsJsonObject();
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage() != null ? e.getMessage() : "خیریه خوانا نیست", null);
        } catch (RuntimeException e) {
            return fail("خیریه خوانا نیست", null);
        }
        long donation = Math.max(0, num(str(charity, "price")));
        Charity c = store.charity(num(str(charity, "id")));
        if (c == null && donation > 0) return fail("خیریه انتخاب‌شده پیدا نشد", null);
        Order o = new Order();
        o.id = store.orders().size() + 1;
        o.mobile = u.mobile;
        o.date = now();
        o.status = "در انتظار پرداخت";
        o.name = ((u.firstname == null ? "" : u.firstname) + " " + (u.lastname == null ? "" : u.lastname)).trim();
        o.address = String.join("، ", nonEmpty(u.state, u.city, u.address));
        o.charityId = c == null ? -1 : c.id;
        o.charityName = c == null ? null : c.title;
        o.donation = donation;
        long prepayment = 0;
        for (Line l : lines) {
            OrderItem i = new OrderItem();
            i.productId = l.p.id;
            i.varId = l.varId;
            i.vendorId = l.p.vendorId;
            i.name = l.p.name;
            i.image = l.p.images.get(0);
            i.count = l.count;
            i.price = String.valueOf(l.price);
            long pre = (long) Math.floor(l.price * l.p.prepayment) * l.count;
            i.prepayment = pre > 0 ? String.valueOf(pre) : null;
            prepayment += pre;
            i.paymentType = l.installment ? INSTALLMENT : CASH;
            i.vendorTerms = vendorTerms(l.p);
            i.installmentTerms = l.installment ? l.p.installmentTerms : null;
            o.items.add(i);
        }
        o.total = String.valueOf(total(lines) + donation);
        o.totalPrepayment = String.valueOf(prepayment);
        store.orders().add(o);
        JsonObject d = new JsonObject();
        d.addProperty("url", baseUrl + "pay?order_id=" + o.id);
        return ok("سفارش " + o.id + " ثبت شد؛ به درگاه پرداخت می‌روید", d);
    }

    static List<String> nonEmpty(String... parts) {
        List<String> l = new ArrayList<>();
        for (String s : parts) if (s != null && !s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    JsonObject orders(User u, int page) {
        List<Order> mine = new ArrayList<>();
        for (Order o : store.orders()) if (o.mobile.equals(u.mobile)) mine.add(0, o);
        JsonArray out = new JsonArray();
        for (Order o : page(mine, page)) {
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("status", o.status);
            j.addProperty("date", o.date);
            j.addProperty("total", o.total);
            j.addProperty("address", o.address);
            j.addProperty("totalPrepayment", o.totalPrepayment);
            out.add(j);
        }
        return ok(null, out);
    }

    JsonObject singleOrder(User u, int id) {
        Order o = store.order(id);
        if (o == null || !o.mobile.equals(u.mobile)) return fail("این سفارش پیدا نشد", null);
        JsonObject d = new JsonObject();
        d.addProperty("name", o.name);
        d.addProperty("address", o.address);
        d.addProperty("status", o.status);
        d.addProperty("date", o.date);
        d.addProperty("total", o.total);
        d.addProperty("totalPrepayment", o.totalPrepayment);
        JsonArray items = new JsonArray();
        for (OrderItem i : o.items) {
            JsonObject j = new JsonObject();
            j.addProperty("name", i.name);
            j.addProperty("image", i.image);
            j.addProperty("price", i.price);
            j.addProperty("count", i.count);
            j.addProperty("prepayment", i.prepayment);
            j.addProperty("paymentType", i.paymentType);
            j.addProperty("vendorTerms", i.vendorTerms);
            j.addProperty("installmentTerms", i.installmentTerms);
            items.add(j);
        }
        d.add("items", items);
        return ok(null, d);
    }

    JsonObject createTicket(User u, JsonObject b) {
        String content = str(b, "content", "description", "message");
        if (content == null || content.trim().isEmpty()) return fail("متن پیام را بنویسید", null);
        TicketMessage m = new TicketMessage();
        m.content = content.trim();
        m.date = now();
        String parent = str(b, "ticket_id", "parent", "parent_id");
        if (parent != null && !parent.isEmpty()) {
            Ticket t = store.ticket(num(parent));
            if (t == null || !t.mobile.equals(u.mobile)) return fail("این تیکت پیدا نشد", null);
            t.messages.add(m);
            t.status = "در انتظار پاسخ";
            return ok("پاسخ شما ثبت شد", new JsonPrimitive(t.id));
        }
        String title = str(b, "title");
        if (title == null || title.trim().isEmpty()) return fail("عنوان تیکت را بنویسید", null);
        Ticket t = new Ticket();
        t.id = store.tickets().size() + 1;
        t.mobile = u.mobile;
        t.title = title.trim();
        t.date = m.date;
        t.status = "در انتظار پاسخ";
        t.messages.add(m);
        store.tickets().add(t);
        return ok("تیکت شما ثبت شد", new JsonPrimitive(t.id));
    }

    JsonObject myTickets(User u) {
        JsonArray out = new JsonArray();
        for (Ticket t : store.tickets()) {
            if (!t.mobile.equals(u.mobile)) continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", t.id);
            j.addProperty("title", t.title);
            j.addProperty("status", t.status);
            j.addProperty("date", t.date);
            out.add(j);
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
        return ok(null, newest);
    }

    JsonObject singleTicket(User u, int id) {
        Ticket t = store.ticket(id);
        if (t == null || !t.mobile.equals(u.mobile)) return fail("این تیکت پیدا نشد", new JsonArray());
        JsonArray out = new JsonArray();
        for (TicketMessage m : t.messages) {
            JsonObject j = new JsonObject();
            j.addProperty("date", m.date);
            j.addProperty("content", m.content);
            j.addProperty("isReceived", m.received);
            out.add(j);
        }
        return ok(t.title, out);
    }
}
