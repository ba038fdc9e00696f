/*
 * Parses a JSON action into a template whose fields each hold an mt0 read by hc1 helpers, then
 * combines that template with a data object to build a wy. The constructor reads every key from
 * json using one sw1 taken from env.a() and the validators set in the static block. Method a
 * resolves each field through TemplateFields and the matching Reader singleton. MenuItem2 does the
 * same for one menu item, and its action fields parse back into Action, so the two types nest
 * recursively.
 */
package app.core;

import android.net.Uri;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class Action implements bb1, gc1 {

    /**
     * Pairs the default target with TargetValidator, which accepts only wy.d values. The
     * constructor's target field and TargetReader both check against it, so template and resolved
     * targets follow one rule.
     */
    public static final gt2 targetTemplate;

    /**
     * Used only by the constructor for log_id. LogIdReader checks with stringValidator instead, so
     * template and resolved log ids pass different checks.
     */
    public static final dq2 logIdValidator;

    public static final hy0 stringValidator;

    /**
     * Checks menu items at resolution, in a and in MenuItemsReader. menuItemsListValidator below
     * checks the list at construction.
     */
    public static final q22 menuItemsValidator;

    public static final ju0 menuItemsListValidator;

    /**
     * Each reader reads whichever key a passes it, when a resolves the matching field.
     */
    public static final DownloadCallbacksReader downloadCallbacksReader;

    public static final LogIdReader logIdReader;

    public static final LogUrlReader logUrlReader;

    public static final MenuItemsReader menuItemsReader;

    public static final PayloadReader payloadReader;

    public static final RefererReader refererReader;

    public static final TargetReader targetReader;

    public static final UrlReader urlReader;

    /**
     * Shared with MenuItem2, which parses its action and actions entries through it.
     */
    public static final ActionCreator creator;

    public final mt0<a40> downloadCallbacks;

    public final mt0<String> logId;

    public final mt0<cs0<Uri>> logUrl;

    public final mt0<List<MenuItem2>> menuItems;

    public final mt0<JSONObject> payload;

    public final mt0<cs0<Uri>> referer;

    public final mt0<cs0<wy.d>> target;

    public final mt0<cs0<Uri>> url;

    static {
        // The target defaults to the first wy.d constant.
        Object defaultTarget = ArraysKt.first(wy.d.values());
        Intrinsics.checkNotNullParameter(defaultTarget, "default");
        TargetValidator validator = TargetValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        targetTemplate = new gt2(defaultTarget, validator);
        logIdValidator = new dq2(24);
        stringValidator = new hy0(28);
        menuItemsValidator = new q22(16);
        menuItemsListValidator = new ju0(20);
        downloadCallbacksReader = DownloadCallbacksReader.INSTANCE;
        logIdReader = LogIdReader.INSTANCE;
        logUrlReader = LogUrlReader.INSTANCE;
        menuItemsReader = MenuItemsReader.INSTANCE;
        payloadReader = PayloadReader.INSTANCE;
        refererReader = RefererReader.INSTANCE;
        targetReader = TargetReader.INSTANCE;
        urlReader = UrlReader.INSTANCE;
        creator = ActionCreator.INSTANCE;
    }

    /**
     * Every field is read from json with the same leading false and null arguments and the one
     * sw1. env is passed on wherever nested objects are built.
     */
    public Action(qw1 env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        sw1 sw = env.a();
        this.downloadCallbacks = hc1.k(json, "download_callbacks", false, null, a40.a_15, sw, env);
        this.logId = hc1.e(json, "log_id", false, null, logIdValidator, sw);

        // log_url, referer and url share this converter and validator, so all three accept the
        // same values.
        pw1$e uriConverter = pw1.a_10;
        ht2 uriValidator = it2.a_13;
        this.logUrl = hc1.n(json, "log_url", false, null, uriConverter, sw, uriValidator);

        // Each menu_items element becomes a MenuItem2 through menuItemCreator.
        this.menuItems = hc1.q(json, "menu_items", false, null, MenuItem2.menuItemCreator, menuItemsListValidator, sw, env);
        this.payload = hc1.l(json, "payload", false, null, sw);
        this.referer = hc1.n(json, "referer", false, null, uriConverter, sw, uriValidator);

        this.target = hc1.n(json, "target", false, null, wy.d.a_10, sw, targetTemplate);
        this.url = hc1.n(json, "url", false, null, uriConverter, sw, uriValidator);
    }

    /**
     * log_id is the only field passed to TemplateFields.resolve; every other field goes through a
     * resolveOptional variant.
     */
    @Override
    public final bb1 a(qw1 env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Object targetDefault = wy.a_40;

        z30 downloadCallbacksValue = (z30) TemplateFields.resolveOptionalTemplate(this.downloadCallbacks, env, "download_callbacks", data, downloadCallbacksReader);
        String logIdValue = (String) TemplateFields.resolve(this.logId, env, "log_id", data, logIdReader);
        cs0 logUrlValue = (cs0) TemplateFields.resolveOptional(this.logUrl, env, "log_url", data, logUrlReader);
        List menuItemsValue = TemplateFields.resolveOptionalTemplateList(this.menuItems, env, "menu_items", data, menuItemsValidator, menuItemsReader);
        JSONObject payloadValue = (JSONObject) TemplateFields.resolveOptional(this.payload, env, "payload", data, payloadReader);
        cs0 refererValue = (cs0) TemplateFields.resolveOptional(this.referer, env, "referer", data, refererReader);
        // The target is resolved but not passed on to wy.
        cs0 targetValue = (cs0) TemplateFields.resolveOptional(this.target, env, "target", data, targetReader);
        cs0 urlValue = (cs0) TemplateFields.resolveOptional(this.url, env, "url", data, urlReader);
        // The arguments follow field order without target: download callbacks, log id, log url,
        // menu items, payload, referer, url.
        return new wy(downloadCallbacksValue, logIdValue, logUrlValue, menuItemsValue, payloadValue, refererValue, urlValue);
    }

    /**
     * Template for one menu item holding action, actions and text. MenuItemCreator builds one for
     * each menu_items element.
     */
    public static final class MenuItem2 implements bb1, gc1 {

        /**
         * actionsValidator checks actions at resolution, here and in ActionsReader.
         * actionsListValidator checks them at construction.
         */
        public static final dq2 actionsValidator = new dq2(25);

        public static final hy0 actionsListValidator = new hy0(29);

        public static final q22 textValidatorList = new q22(17);

        public static final ju0 textValidator = new ju0(21);

        public static final ActionReader actionReader = ActionReader.INSTANCE;

        public static final ActionsReader actionsReader = ActionsReader.INSTANCE;

        public static final TextReader textReader = TextReader.INSTANCE;

        public static final MenuItemCreator menuItemCreator = MenuItemCreator.INSTANCE;

        public final mt0<Action> action;

        public final mt0<List<Action>> actions;

        public final mt0<cs0<String>> text;

        public MenuItem2(qw1 env, JSONObject json) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "json");
            sw1 sw = env.a();

            // Nested actions are built with Action's creator, so a menu item can hold actions that
            // hold menu items again.
            ActionCreator creator = Action.creator;

            this.action = hc1.k(json, "action", false, null, creator, sw, env);
            this.actions = hc1.q(json, "actions", false, null, creator, actionsListValidator, sw, env);

            q22 validatorList = textValidatorList;
            ht2 textTypeValidator = it2.a;
            this.text = hc1.h(json, "text", false, null, validatorList, sw);
        }

        @Override
        public final bb1 a(qw1 env, JSONObject data) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(data, "data");

            // text goes through resolve, while action and actions are optional.
            return new wy.c(
                    (wy) TemplateFields.resolveOptionalTemplate(this.action, env, "action", data, actionReader),
                    TemplateFields.resolveOptionalTemplateList(this.actions, env, "actions", data, actionsValidator, actionsReader),
                    (cs0) TemplateFields.resolve(this.text, env, "text", data, textReader)
            );
        }
    }
}
