// Stands in for the shop server's database: the catalogue seeded from catalog.json, and users, codes, orders, tickets, messages, wishlists and follows in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    static class Vendor {
        int id;
        String name, nickname, mobile, phone, logo, address, registerDate, score, scoreCount, quality, description, terms;
        boolean sendToAllCountry;
        JsonArray portfolio;
    }

    static class Cat {
        int id;
        Integer parent;
        String name, icon;
    }

    static class Area {
        int id;
        String name, image, description;
        List<Integer> cats;
        JsonArray shoppableImages;
    }

    static class Product {
        int id, catId, vendorId, likes, sales, inStock;
        String name, regularPrice, salePrice, score, ratingCount, date, installmentTerms, vendorTerms, description, returnInfo;
        List<String> images;
        double prepayment;
        boolean installment;
        JsonArray models, specs, comments, tags;
        JsonObject variations;
    }

    static class BlogCat {
        int id;
        String name, image;
    }

    static class Post {
        int id, catId, areaId, productCatId, seenCount;
        String title, excerpt, image, date, description;
    }

    static class Charity {
        int id;
        String title, image;
        long donated;
    }

    static class Catalog {
        JsonObject version, donation, home;
        List<Vendor> vendors;
        List<Cat> productCats;
        List<Area> areas;
        List<Product> products;
        List<BlogCat> blogCats;
        List<Post> posts;
        JsonArray faq, socialLinks;
        List<Charity> charities;
        List<User> users;
    }

    public static class User {
        public String mobile, apiKey, firstname, lastname, email, state, city, address, vendorName;
    }

    /** An SMS code sent for a mobile, kept under its rand_key. */
    static class Code {
        String randKey, mobile, code;
    }

    public static class OrderItem {
        public int productId, varId, vendorId, count;
        public String name, image, price, prepayment, paymentType, vendorTerms, installmentTerms;
    }

    public static class Order {
        public int id, charityId;
        public String mobile, date, status, name, address, total, totalPrepayment, charityName;
        public long donation;
        public List<OrderItem> items = new ArrayList<>();
    }

    public static class TicketMessage {
        public String content, date;
        public boolean received;
    }

    public static class Ticket {
        public int id;
        public String mobile, title, status, date;
        public List<TicketMessage> messages = new ArrayList<>();
    }

    public static class Message {
        public String name, contact, message, date;
    }

    final Catalog catalog;
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Integer, List<String>> uploads = new HashMap<>();
    private final List<User> users = new CopyOnWriteArrayList<>();
    private final List<Order> orders = new CopyOnWriteArrayList<>();
    private final List<Ticket> tickets = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final Map<String, Set<Integer>> wishlists = new HashMap<>();
    private final Map<String, Set<Integer>> follows = new HashMap<>();

    /** Reads the catalogue; every "{base}" in it becomes baseUrl, so file URLs point at this server. */
    Store(Path dataFile, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        catalog = new Gson().fromJson(text, Catalog.class);
        for (User u : catalog.users) {
            u.mobile = Api.mobile(u.mobile);
            users.add(u);
        }
    }

    public List<User> users() {
        return users;
    }

    public List<Order> orders() {
        return orders;
    }

    public List<Ticket> tickets() {
        return tickets;
    }

    public List<Message> messages() {
        return messages;
    }

    /** Product ids the user (by mobile) likes, oldest like first. */
    public synchronized Set<Integer> wishlist(String mobile) {
        return wishlists.computeIfAbsent(Api.mobile(mobile), k -> new LinkedHashSet<>());
    }

    /** Vendor ids the user (by mobile) follows. */
    public synchronized Set<Integer> follows(String mobile) {
        return follows.computeIfAbsent(Api.mobile(mobile), k -> new LinkedHashSet<>());
    }

    synchronized int likers(int productId) {
        int n = 0;
        for (Set<Integer> s : wishlists.values()) if (s.contains(productId)) n++;
        return n;
    }

    User userByMobile(String mobile) {
        String m = Api.mobile(mobile);
        for (User u : users) if (u.mobile.equals(m)) return u;
        return null;
    }

    /** The user that owns this api key and mobile, or null. */
    User auth(String apiKey, String mobile) {
        User u = userByMobile(mobile);
        return u != null && apiKey != null && apiKey.equals(u.apiKey) ? u : null;
    }

    Vendor vendor(int id) {
        for (Vendor v : catalog.vendors) if (v.id == id) return v;
        return null;
    }

    /** The vendor whose mobile is this user's, or null. */
    Vendor vendorOf(User u) {
        for (Vendor v : catalog.vendors) if (Api.mobile(v.mobile).equals(u.mobile)) return v;
        return null;
    }

    Product product(int id) {
        for (Product p : catalog.products) if (p.id == id) return p;
        return null;
    }

    Cat cat(int id) {
        for (Cat c : catalog.productCats) if (c.id == id) return c;
        return null;
    }

    /** True when the product's category is catId or one of its sub-categories. */
    boolean inCat(Product p, int catId) {
        Cat c = cat(p.catId);
        return p.catId == catId || (c != null && c.parent != null && c.parent == catId);
    }

    Order order(int id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    Ticket ticket(int id) {
        for (Ticket t : tickets) if (t.id == id) return t;
        return null;
    }

    Charity charity(int id) {
        for (Charity c : catalog.charities) if (c.id == id) return c;
        return null;
    }
}
