/*
 * Keeps twelve untyped fields whose meaning depends on the constructor that filled them: the views
 * of a settings screen with radio buttons, shape corner and edge values, the properties of a
 * Session, or builders for a MediaItem. Each build method casts the fields to the types it needs,
 * so it works only on an instance filled the matching way. toBuilder goes after the int 3 or
 * ShapeAppearanceModel constructor, buildSession after the SessionBase constructor, buildConfig
 * after the int 2 constructor, and getRoot after the view constructor. A field holding another
 * type makes the cast throw ClassCastException.
 */
package ui.binding;

import treatment.Resettable;

import common.Utils;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.SharedCalls;
import androidx.viewbinding.ViewBinding;

import text.StringUtils;

import shape.AbsoluteCornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceModel;

import report.Application;
import report.CustomAttributes;
import report.Device;
import report.Log;
import report.Session;
import report.SessionBase;
import report.User;

import drm.DrmConfiguration;
import drm.DrmConstants;

import media.AdsConfiguration;
import media.AdsConfigurationBuilder;
import media.ClientBuilder;
import media.ClientSpec;
import media.LiveConfiguration;
import media.LiveConfigurationBuilder;
import media.LocalConfiguration;
import media.MediaItem;
import media.MediaMetadata;

import java.util.Collections;
import java.util.List;

public final class SettingsScrollBinding implements ViewBinding {
    public Object excInfo;
    public Object loadingWriter;
    public Object localGenerator;
    public Object manager;
    public Object parent;
    public Object persistentTags;
    public Object poBlocks;
    public Object poMax;
    public Object rootGenerator;
    public Object transport;
    public Object url;
    public Object uuidGenerator;

    // 3 fills shape defaults, 2 fills media item defaults, anything else leaves all fields null
    public SettingsScrollBinding(int i) {
        if (i != 2) {
            if (i != 3) {
                return;
            }
            // Four corner treatments, four zero-size corners and four default treatments: the same
            // starting set the ShapeAppearanceModel constructor uses.
            this.excInfo = new CornerTreatment();
            this.localGenerator = new CornerTreatment();
            this.rootGenerator = new CornerTreatment();
            this.manager = new CornerTreatment();
            this.loadingWriter = new AbsoluteCornerSize(0.0f);
            this.poBlocks = new AbsoluteCornerSize(0.0f);
            this.transport = new AbsoluteCornerSize(0.0f);
            this.parent = new AbsoluteCornerSize(0.0f);
            this.persistentTags = Utils.createDefaultTreatment();
            this.poMax = Utils.createDefaultTreatment();
            this.uuidGenerator = Utils.createDefaultTreatment();
            this.url = Utils.createDefaultTreatment();
            return;
        }
        // buildConfig reads loadingWriter and url field by field, so they must be set before it
        // runs; the Uri, id and metadata fields stay null until assigned.
        this.manager = new ClientBuilder();
        this.loadingWriter = new AdsConfigurationBuilder();
        this.poBlocks = Collections.emptyList();
        this.parent = DrmConstants.EMPTY;
        this.url = new LiveConfigurationBuilder();
    }

    /**
     * A null argument fails both instanceof checks and returns with no effect.
     */
    public static void reset(Resettable resettable) {
        if (resettable instanceof CornerTreatment) {
            ((CornerTreatment) resettable).getClass();
        } else if (resettable instanceof EdgeTreatment) {
            ((EdgeTreatment) resettable).getClass();
        }
    }

    /**
     * Hands this holder to the ShapeAppearanceModel constructor, so the fields should hold shape
     * values from the int 3 or model-copying constructor.
     */
    public final ShapeAppearanceModel toBuilder() {
        return new ShapeAppearanceModel(this);
    }

    /**
     * Gathers the name of every required field that is still null into one message, so a single
     * exception lists them all. qualifier, endedAt, device, log, user and customAttributes may
     * stay null. Example: if only identifier and app are null, str becomes " identifier app" and
     * the message reads "Missing required properties: identifier app".
     */
    public final Session buildSession() {
        String str = "";
        if (((String) this.excInfo) == null) {
            str = " generator";
        }
        if (((String) this.localGenerator) == null) {
            str = str + " identifier";
        }
        if (((Long) this.manager) == null) {
            str = StringUtils.concat(str, " startedAt");
        }
        if (((Boolean) this.poBlocks) == null) {
            str = StringUtils.concat(str, " crashed");
        }
        if (((Application) this.transport) == null) {
            str = StringUtils.concat(str, " app");
        }
        if (((Integer) this.url) == null) {
            str = StringUtils.concat(str, " generatorType");
        }
        // An empty str means that no required property was missing.
        if (str.isEmpty()) {
            return new Session((String) this.excInfo, (String) this.localGenerator, (String) this.rootGenerator, (Long) this.manager, (Long) this.loadingWriter, (Boolean) this.poBlocks, (Application) this.transport, (Device) this.parent, (Log) this.persistentTags, (User) this.poMax, (CustomAttributes) this.uuidGenerator, (Integer) this.url);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final MediaItem buildConfig() {
        AdsConfiguration adsConfiguration;
        Object obj = this.loadingWriter;
        // Passes false to checkArgument when a secondary ads value is set without a primary one.
        Utils.checkArgument(((AdsConfigurationBuilder) obj).secondary == null || ((AdsConfigurationBuilder) obj).primary != null);
        Uri uri = (Uri) this.localGenerator;
        LocalConfiguration localConfiguration = null;
        // A local configuration is built only when a Uri is set; without one, rootGenerator,
        // poBlocks, transport, parent, persistentTags and poMax are not read at all.
        if (uri != null) {
            String str = (String) this.rootGenerator;
            if (((AdsConfigurationBuilder) obj).primary != null) {
                ((AdsConfigurationBuilder) obj).getClass();
                adsConfiguration = new AdsConfiguration((AdsConfigurationBuilder) obj);
            } else {
                adsConfiguration = null;
            }
            SharedCalls.consume(this.persistentTags);
            localConfiguration = new LocalConfiguration(uri, str, adsConfiguration, (List) this.poBlocks, (String) this.transport, (DrmConfiguration) this.parent, this.poMax);
        }
        // A null id is replaced by the empty string before the item is built.
        String str3 = (String) this.excInfo;
        if (str3 == null) {
            str3 = "";
        }
        // The live settings are copied value by value from the builder, and a null metadata field
        // falls back to MediaMetadata.EMPTY.
        return new MediaItem(str3, new ClientSpec((ClientBuilder) this.manager), localConfiguration, new LiveConfiguration(((LiveConfigurationBuilder) this.url).targetOffsetMs, ((LiveConfigurationBuilder) this.url).minOffsetMs, ((LiveConfigurationBuilder) this.url).maxOffsetMs, ((LiveConfigurationBuilder) this.url).minPlaybackSpeed, ((LiveConfigurationBuilder) this.url).maxPlaybackSpeed), this.uuidGenerator == null ? MediaMetadata.EMPTY : (MediaMetadata) this.uuidGenerator);
    }

    /**
     * Only the view constructor puts the root ScrollView in excInfo; the other constructors store
     * non-view values there, so the cast holds only for that mode.
     */
    @Override
    public final View getRoot() {
        return (ScrollView) this.excInfo;
    }

    /**
     * The cast requires the argument to be a Session. Each Session property is copied into its
     * field, so buildSession can later build a Session from the same values, edited or not.
     */
    public SettingsScrollBinding(SessionBase sessionBase) {
        Session session = (Session) sessionBase;
        this.excInfo = session.generator;
        this.localGenerator = session.identifier;
        this.rootGenerator = session.qualifier;
        this.manager = session.startedAt;
        this.loadingWriter = session.endedAt;
        this.poBlocks = session.crashed;
        this.transport = session.app;
        this.parent = session.device;
        this.persistentTags = session.log;
        this.poMax = session.user;
        this.uuidGenerator = session.customAttributes;
        this.url = session.generatorType;
    }

    /**
     * Every default set here is overwritten right away by the model's value, so the fields mirror
     * the model, and a null in the model stays null here.
     */
    public SettingsScrollBinding(ShapeAppearanceModel shapeAppearanceModel) {
        this.excInfo = new CornerTreatment();
        this.localGenerator = new CornerTreatment();
        this.rootGenerator = new CornerTreatment();
        this.manager = new CornerTreatment();
        this.loadingWriter = new AbsoluteCornerSize(0.0f);
        this.poBlocks = new AbsoluteCornerSize(0.0f);
        this.transport = new AbsoluteCornerSize(0.0f);
        this.parent = new AbsoluteCornerSize(0.0f);
        this.persistentTags = Utils.createDefaultTreatment();
        this.poMax = Utils.createDefaultTreatment();
        this.uuidGenerator = Utils.createDefaultTreatment();
        this.url = Utils.createDefaultTreatment();
        this.excInfo = shapeAppearanceModel.topLeftCornerSize;
        this.localGenerator = shapeAppearanceModel.topRightCornerSize;
        this.rootGenerator = shapeAppearanceModel.bottomRightCornerSize;
        this.manager = shapeAppearanceModel.bottomLeftCornerSize;
        this.loadingWriter = shapeAppearanceModel.topEdge;
        this.poBlocks = shapeAppearanceModel.rightEdge;
        this.transport = shapeAppearanceModel.bottomEdge;
        this.parent = shapeAppearanceModel.leftEdge;
        this.persistentTags = shapeAppearanceModel.cornerTreatments;
        this.poMax = shapeAppearanceModel.edgeTreatments;
        this.uuidGenerator = shapeAppearanceModel.sizeChangeAnimator;
        this.url = shapeAppearanceModel.positionChangeAnimator;
    }

    /**
     * The outer ScrollView becomes the root in excInfo, while the inner one goes to
     * localGenerator. The eight radio buttons fill rootGenerator through poMax in order, followed
     * by the group and the layout.
     */
    public SettingsScrollBinding(ScrollView scrollView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioGroup radioGroup, LinearLayout linearLayout, ScrollView scrollView2) {
        this.excInfo = scrollView;
        this.rootGenerator = radioButton;
        this.manager = radioButton2;
        this.loadingWriter = radioButton3;
        this.poBlocks = radioButton4;
        this.transport = radioButton5;
        this.parent = radioButton6;
        this.persistentTags = radioButton7;
        this.poMax = radioButton8;
        this.uuidGenerator = radioGroup;
        this.url = linearLayout;
        this.localGenerator = scrollView2;
    }
}
