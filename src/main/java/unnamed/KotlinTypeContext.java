/*
 * Groups unrelated helpers in one class whose instances differ only by the kind byte. Static
 * Android helpers schedule, snooze and stop an alarm, and they keep the snooze deadline under the
 * alarm_ring_state preferences. Static routines render Kotlin reflection functions and types as
 * source-like strings. Instance methods mostly forward type queries to n58, and a few pick a
 * decoder by MIME type, buffer a response body, read a clock or scale a size. The rendering
 * routines call one another: renderType drives renderClassName and renderTypeArguments, and
 * renderFunction combines context parameters, receivers, the name, the parameters and the return
 * type.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.brivano.world.utils.MyAlarmReceiver;
import com.brivano.world.utils.MyPlayerService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KParameter;

public final class KotlinTypeContext implements ok1, zg4, e3a, z21, jpa, ajc {
   /**
    * Eight AlarmCallback objects with kinds 4 through 11. scheduleAlarm and snooze both pass this
    * same set to AlarmScheduler as the alarm's callbacks.
    */
   public static final AlarmCallbacks SNOOZE_OPTIONS = new AlarmCallbacks(
      new AlarmCallback((byte)4),
      new AlarmCallback((byte)5),
      new AlarmCallback((byte)6),
      new AlarmCallback((byte)7),
      new AlarmCallback((byte)8),
      new AlarmCallback((byte)9),
      new AlarmCallback((byte)10),
      new AlarmCallback((byte)11)
   );
   /**
    * Only toString reads this byte. Equality is not overridden, so two instances built with the
    * same kind are still distinct objects.
    */
   public final byte kind;
   /**
    * Shared singletons, one per kind. Only kinds 10 and 14 change what toString returns; every
    * other kind falls back to Object.toString.
    */
   public static final KotlinTypeContext KIND_2 = new KotlinTypeContext((byte)2);
   public static final KotlinTypeContext KIND_3 = new KotlinTypeContext((byte)3);
   /**
    * Objects of other classes, built with their own kind bytes and exposed here as constants.
    */
   public static final h71 FUNCTION_KIND_4 = new h71((byte)4);
   public static final pd ACTION_KIND_25 = new pd((byte)25);
   public static final pd ACTION_KIND_26 = new pd((byte)26);
   public static final pd ACTION_KIND_27 = new pd((byte)27);
   public static final pd ACTION_KIND_28 = new pd((byte)28);
   public static final DispatchFunction DISPATCH_KIND_17 = new DispatchFunction((byte)17);
   public static final KotlinTypeContext KIND_4 = new KotlinTypeContext((byte)4);
   public static final KotlinTypeContext KIND_5 = new KotlinTypeContext((byte)5);
   public static final KotlinTypeContext KIND_6 = new KotlinTypeContext((byte)6);
   public static final KotlinTypeContext KIND_7 = new KotlinTypeContext((byte)7);
   public static final KotlinTypeContext KIND_8 = new KotlinTypeContext((byte)8);
   public static final KotlinTypeContext KIND_9 = new KotlinTypeContext((byte)9);
   public static final KotlinTypeContext KIND_10 = new KotlinTypeContext((byte)10);
   public static final KotlinTypeContext KIND_11 = new KotlinTypeContext((byte)11);
   public static final KotlinTypeContext KIND_13 = new KotlinTypeContext((byte)13);
   public static final KotlinTypeContext KIND_14 = new KotlinTypeContext((byte)14);
   public static final KotlinTypeContext KIND_15 = new KotlinTypeContext((byte)15);
   public static final KotlinTypeContext KIND_16 = new KotlinTypeContext((byte)16);
   public static final KotlinTypeContext KIND_17 = new KotlinTypeContext((byte)17);
   public static final KotlinTypeContext KIND_18 = new KotlinTypeContext((byte)18);
   public static final KotlinTypeContext KIND_19 = new KotlinTypeContext((byte)19);
   public static final KotlinTypeContext KIND_20 = new KotlinTypeContext((byte)20);
   public static final KotlinTypeContext KIND_21 = new KotlinTypeContext((byte)21);
   public static final KotlinTypeContext KIND_22 = new KotlinTypeContext((byte)22);
   public static final KotlinTypeContext KIND_23 = new KotlinTypeContext((byte)23);
   public static final KotlinTypeContext KIND_24 = new KotlinTypeContext((byte)24);
   public static final KotlinTypeContext KIND_25 = new KotlinTypeContext((byte)25);
   public static final KotlinTypeContext KIND_26 = new KotlinTypeContext((byte)26);
   public static final KotlinTypeContext KIND_27 = new KotlinTypeContext((byte)27);
   public static final KotlinTypeContext KIND_28 = new KotlinTypeContext((byte)28);
   public static final KotlinTypeContext KIND_29 = new KotlinTypeContext((byte)29);

   public KotlinTypeContext(byte kind) {
      this.kind = kind;
   }

   /**
    * Runs AlarmPreparer.prepare before handing SNOOZE_OPTIONS to AlarmScheduler.schedule, so
    * scheduling always follows preparation for the same context.
    */
   public static void scheduleAlarm(Context context) {
      AlarmCallbacks callbacks = SNOOZE_OPTIONS;
      // Ensures MyAlarmReceiver is initialized before scheduling.
      Intent alarmIntent = MyAlarmReceiver.ALARM_INTENT;
      AlarmPreparer.prepare(context);
      AlarmScheduler.schedule(context, callbacks);
   }

   public static void requestFullScreenIntentPermission(Context context) {
      // The settings action for full-screen intents exists only from API 34, so on older releases
      // the method returns without doing anything.
      if (Build.VERSION.SDK_INT < 34) {
         return;
      }
      Intent settingsIntent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
      // The package: URI limits the settings screen to this app's own entry.
      Uri packageUri = Uri.parse("package:" + context.getPackageName());
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
      Intent launchIntent = settingsIntent.setData(packageUri).addFlags(268435456);
      try {
         context.startActivity(launchIntent);
      } catch (ActivityNotFoundException e) {
         uy0.s(context);
      }
   }

   /**
    * Builds a signature of the shape context(...) fun Receiver.(Extension.)name(params):
    * ReturnType. The parts are appended in that order, and any part whose inputs are empty adds
    * nothing.
    */
   public static String renderFunction(yw5 function) {
      StringBuilder builder = new StringBuilder();
      appendContextParameters(builder, function);
      builder.append("fun ");
      appendReceiverTypes(builder, function);
      appendName(function.getName(), builder);
      // The parameters from qk0.p are joined with ", " inside parentheses, and each one is
      // formatted by zy8.g.
      q51.m1(qk0.p(function), builder, ", ", "(", ")", zy8.g, 48);
      // The return type is rendered with topLevel false.
      return builder.append(": ").append(renderType(function.getReturnType(), false)).toString();
   }

   /**
    * Suppose the classifier declares fewer type parameters than there are arguments, and its Java
    * class has a declaring class. The method then recurses on that declaring class with the name
    * from e() and a share of the arguments chosen by q51.a1. Because of this, the outer name and
    * its arguments are written first, followed by a dot and the converted g() segment. The outer
    * part is always rendered with nullability false, so only the final segment can gain a '?'.
    */
   public static void renderClassName(StringBuilder builder, KClass classifier, tn4 topLevelClassifierName, List typeArguments, boolean isMarkedNullable, boolean shouldRenderTypeSubstitutions) {
      if (classifier.getTypeParameters().size() < typeArguments.size() && ug.k(classifier).getDeclaringClass() != null) {
         Class declaringClass = ug.k(classifier).getDeclaringClass();
         renderClassName(builder, i09.a.b(declaringClass), topLevelClassifierName.e(), q51.a1((Iterable)typeArguments, classifier.getTypeParameters().size()), false, shouldRenderTypeSubstitutions);
         builder.append(".");
         builder.append(na9.F(topLevelClassifierName.g()));
      } else {
         // With no outer class to write, the segments from tn4.f are turned into text by na9.H.
         builder.append(na9.H(tn4.f(topLevelClassifierName)));
      }

      // Arguments that belong to this classifier itself are selected by q51.J1 using its own
      // parameter count.
      renderTypeArguments(builder, q51.J1((Iterable)typeArguments, classifier.getTypeParameters().size()), isMarkedNullable, shouldRenderTypeSubstitutions);
   }

   public static void clearSnooze(Context context) {
      // Removes the deadline that snooze stores. Mode 0 is private mode, and apply() writes
      // asynchronously.
      context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
   }

   /**
    * topLevel is not used for layout. It is only forwarded as shouldRenderTypeSubstitutions when
    * type arguments are rendered, and when l() holds the w() form is rendered with it set to true.
    */
   public static String renderType(tx5 type, boolean topLevel) {
      d1 typeImpl = (d1)type;
      if (typeImpl.l()) {
         d1 lowerType = typeImpl.w();
         return renderType(lowerType, true);
      }

      // When both w() and A() are present, the type is shown as a pair of bounds, written
      // compactly where the upper text is just the lower text made nullable.
      d1 lowerBound = typeImpl.w();
      d1 upperBound = typeImpl.A();
      if (lowerBound != null && upperBound != null) {
         String lowerRendered = renderTypeDefault(lowerBound);
         String upperRendered = renderTypeDefault(upperBound);
         if (fn5.h(lowerRendered, jba.q0(upperRendered, "?", ""))) {
            return jba.q0(upperRendered, "?", "!");
         }
         // This is reached only if the first check failed. An upper text equal to the lower text
         // plus '?' that also passes jba.l0 gives the lower text plus '!', for example String and
         // String? give String!.
         if (jba.l0(upperRendered, "?", false) && (lowerRendered + "?").equals(upperRendered)) {
            return lowerRendered + "!";
         }
         // Handles an upper bound written as the lower text in parentheses followed by '?', the
         // form that needs brackets to keep its meaning.
         if (("(" + lowerRendered + ")?").equals(upperRendered)) {
            return vm6.h("(", lowerRendered, ")!");
         }
         // When na9.G returns null, the bounds are printed as a range, so bounds rendered as Int
         // and Any become (Int..Any).
         String simplified = na9.G(lowerRendered, upperRendered, new m09(lowerRendered, (byte)0), new m09(lowerRendered, (byte)1), zy8.j);
         if (simplified == null) {
            return "(" + lowerRendered + ".." + upperRendered + ")";
         }
         return simplified;
      }

      StringBuilder builder = new StringBuilder();
      tx5 abbreviation = typeImpl.a();
      if (abbreviation != null) {
         builder.append(abbreviation);
         builder.append(" /* = ");
      }

      uw5 classifierRef = type.n();
      if (classifierRef instanceof vx5) {
         // Here the name comes from field d. A nullable type gets '?'; otherwise, if c() holds, '
         // & Any' is appended, so the two suffixes never appear together.
         appendName(((vx5)classifierRef).d, builder);
         if (type.k()) {
            builder.append("?");
         } else if (typeImpl.c()) {
            builder.append(" & Any");
         }
      } else if (classifierRef instanceof KClass) {
         KClass classifier = (KClass)classifierRef;
         tn4 simpleTypeFqName;
         // The name is chosen as follows. If e() holds, the fixed name g7a.b is used. Otherwise
         // the r() name of b() is used, or of the classifier itself when b() is null. If that is
         // null too, the Java class name from pw5.c is used, so simpleTypeFqName is never null
         // past the fallback.
         if (typeImpl.e()) {
            simpleTypeFqName = g7a.b;
         } else {
            KClass originalClassifier = typeImpl.b();
            String qualifiedName = (originalClassifier == null ? classifier : originalClassifier).r();
            if (qualifiedName != null) {
               simpleTypeFqName = new tn4(qualifiedName);
            } else {
               simpleTypeFqName = null;
            }
         }

         if (simpleTypeFqName == null) {
            simpleTypeFqName = new tn4(((pw5)classifier).c.getName());
         }

         // Names that match h7a.k, whose bs7.z equals cs4.c, and whose arguments lack yx5.c are
         // written in arrow form. A nullable suspend type of this kind has the shape (suspend
         // (...) -> R)?.
         if (simpleTypeFqName.h(h7a.k) && fn5.h(bs7.z(simpleTypeFqName), cs4.c) && !type.v().contains(yx5.c)) {
            if (typeImpl.k()) {
               builder.append("(");
            }

            if (typeImpl.u()) {
               builder.append("suspend ");
            }

            // The elements from q51.b1 go inside parentheses that end with ") -> ", and the
            // element from q51.p1 follows as the result part.
            q51.m1((Iterable)q51.b1(typeImpl.v()), builder, null, "(", ") -> ", null, 114);
            builder.append(q51.p1(typeImpl.v()));
            if (typeImpl.k()) {
               builder.append(")?");
            }
         } else {
            // All other classes go through renderClassName, which also writes the arguments and
            // the nullable marker.
            renderClassName(builder, classifier, simpleTypeFqName, type.v(), type.k(), topLevel);
         }
      } else if (classifierRef instanceof ux5) {
         tn4 fqName = ((ux5)classifierRef).b.a;
         // The name segments of the ux5 name are joined with dots and each one is formatted by
         // zy8.i.
         q51.m1((Iterable)tn4.f(fqName), builder, ".", null, null, zy8.i, 60);
         renderTypeArguments(builder, type.v(), type.k(), topLevel);
      } else {
         // A classifier of any other kind prints ??? instead of failing.
         builder.append("???");
      }

      // a() is read again here, so it has to give the same answer as at the start, or the comment
      // is left unbalanced.
      if (typeImpl.a() != null) {
         builder.append(" */");
      }

      return builder.toString();
   }

   public static String renderTypeDefault(tx5 type) {
      // Shorthand for renderType with topLevel false, used here to render both bounds of a pair.
      return renderType(type, false);
   }

   public static void renderTypeArguments(StringBuilder builder, List typeArguments, boolean isMarkedNullable, boolean shouldRenderTypeSubstitutions) {
      // An empty list writes no angle brackets. The '?' is handled separately, so a nullable type
      // without arguments ends in just a '?'.
      if (!((Collection)typeArguments).isEmpty()) {
         // Each argument is formatted by an l09 that carries the substitutions flag.
         q51.m1((Iterable)typeArguments, builder, null, "<", ">", new l09(shouldRenderTypeSubstitutions), 50);
      }

      if (isMarkedNullable) {
         builder.append("?");
      }
   }

   public static void snooze(int minutes, Context context) {
      AlarmCallbacks callbacks = SNOOZE_OPTIONS;
      // Before use, the minute count passes through rn0.k together with 1 and 59.
      int delay = rn0.k(minutes, 1, 59);
      Calendar target = Calendar.getInstance();
      // 12 is Calendar.MINUTE, 14 is Calendar.MILLISECOND
      target.add(12, delay);
      // Only the milliseconds are zeroed and the seconds are kept. For example, a call at
      // 10:15:42.731 with 5 minutes targets 10:20:42.000.
      target.set(14, 0);
      // The deadline is stored only when scheduleAt reports success, so a failed schedule leaves
      // any earlier value in place. clearSnooze and stopAlarmRadio are the two methods that remove
      // it.
      if (AlarmScheduler.scheduleAt(context, callbacks, target, false)) {
         long snoozeUntilMillis = target.getTimeInMillis();
         context.getSharedPreferences("alarm_ring_state", 0).edit().putLong("snooze_until_millis", snoozeUntilMillis).apply();
      }
   }

   /**
    * Calls ws7.a with 7001, removes the snooze deadline in the same way clearSnooze does, then
    * sends the stop-radio action to MyPlayerService.
    */
   public static void stopAlarmRadio(Context context) {
      new ws7(context).a(7001);
      context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
      Intent stopIntent = new Intent(context, MyPlayerService.class);
      stopIntent.setAction("com.brivano.world.action.STOP_ALARM_RADIO");
      context.startService(stopIntent);
   }

   /**
    * Keeps only the parameters whose kind is mx5.CONTEXT, in their original order. If there are
    * none nothing is written; otherwise they are joined with ", " between "context(" and ") ".
    */
   public static void appendContextParameters(StringBuilder builder, gw5 callable) {
      Iterable parameters = (Iterable)callable.getParameters();
      ArrayList contextParams = new ArrayList<>();
      for (Object parameter : parameters) {
         if (((KParameter)parameter).g() == mx5.CONTEXT) {
            contextParams.add(parameter);
         }
      }

      if (contextParams.isEmpty()) {
         return;
      }
      q51.m1(contextParams, builder, null, "context(", ") ", zy8.f, 50);
   }

   public static void appendName(String name, StringBuilder builder) {
      // The name goes through ak7.e and then na9.F. renderType reuses this method for the names of
      // vx5 classifiers.
      builder.append(na9.F(ak7.e(name)));
   }

   /**
    * Collects, in order, the parameters of kind INSTANCE or EXTENSION_RECEIVER from the list that
    * w72.c produces. q51.i1 is then queried at positions 0 and 1. A non-null first entry is
    * written as Type. and a non-null second one as (Type.).
    */
   public static void appendReceiverTypes(StringBuilder builder, gw5 callable) {
      List callParams = (List)((w72)callable).c.invoke();
      ArrayList receivers = new ArrayList<>();
      for (Object parameter : (Iterable)callParams) {
         KParameter it = (KParameter)parameter;
         if (it.g() == mx5.INSTANCE || it.g() == mx5.EXTENSION_RECEIVER) {
            receivers.add(parameter);
         }
      }

      KParameter dispatchReceiverParam = (KParameter)q51.i1(0, receivers);
      if (dispatchReceiverParam != null) {
         builder.append(renderType(dispatchReceiverParam.getType(), false));
         builder.append(".");
      }

      KParameter extensionReceiverParam = (KParameter)q51.i1(1, receivers);
      if (extensionReceiverParam != null) {
         builder.append("(");
         builder.append(renderType(extensionReceiverParam.getType(), false));
         builder.append(".");
         builder.append(")");
      }
   }

   public static boolean canPostNotifications(Context context) {
      // Before API 33 there is no runtime POST_NOTIFICATIONS permission, so only the app's
      // notifications-enabled setting counts. From API 33 on, mf.c must also return 0.
      return (Build.VERSION.SDK_INT < 33 || mf.c(context, "android.permission.POST_NOTIFICATIONS") == 0) && (new ws7(context)).b.areNotificationsEnabled();
   }

   @Override
   public final void A0(p99 type, rya constructor) {
   }

   @Override
   public final q16 B(ip8 proto, String flexibleId, jy9 lowerBound, jy9 upperBound) {
      // Only the id kotlin.jvm.PlatformType is accepted. Any other id yields an
      // ERROR_FLEXIBLE_TYPE error type that carries the id and the text of both bounds.
      if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
         String[] args = {flexibleId, lowerBound.toString(), upperBound.toString()};
         return t34.c(s34.ERROR_FLEXIBLE_TYPE, args);
      }
      // When proto has tv5.f, an fv8 is built from the bounds and the same bounds are also passed
      // to ReflectionProvider.DEFAULT.b. Otherwise en5.m combines them.
      if (proto.n(tv5.f)) {
         fv8 rawType = new fv8(lowerBound, upperBound, 0);
         ReflectionProvider.DEFAULT.b(lowerBound, upperBound);
         return rawType;
      }
      return en5.m(lowerBound, upperBound);
   }

   @Override
   public final o5b B0(ly9 lowerBound, ly9 upperBound) {
      return n58.C(this, lowerBound, upperBound);
   }

   @Override
   public final void C(p99 type) {
      n58.l0(type);
   }

   @Override
   public final int D(rya constructor) {
      return n58.s0(constructor);
   }

   /**
    * Prefers the n58.K0 result for the yg4 that n58.q finds, and falls back to n58.r(type) when
    * either step gives null. b0 is the counterpart that uses n58.o0, and u, y0 and q0 compare or
    * use the two.
    */
   @Override
   public final p99 E(u16 type) {
      yg4 flexibleType = n58.q(type);
      if (flexibleType != null) {
         jy9 upper = n58.K0(flexibleType);
         if (upper != null) {
            return upper;
         }
      }

      return n58.r(type);
   }

   /**
    * Builds a new decoder for the format's MIME type. dt covers two of the types, told apart by
    * its byte: 0 for DVB AIT and 1 for emsg. K0 accepts the same five types, so it can be checked
    * first.
    */
   public final qsb G(bn4 format) {
      String mimeType = format.n;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/vnd.dvb.ait":
               return new dt((byte)0);
            case "application/x-icy":
               return new ra5();
            case "application/id3":
               return new ab5(null);
            case "application/x-emsg":
               return new dt((byte)1);
            case "application/x-scte35":
               return new i5a();
            default:
               break;
         }
      }

      // A null or unlisted MIME type goes to gzb.l with a message, and null is returned.
      gzb.l(fk0.k("Attempted to create decoder for unsupported MIME type: ", mimeType));
      return null;
   }

   @Override
   public final u16 H(ArrayList types) {
      int size = types.size();
      switch (size) {
         // An empty list goes to ihc.k and returns null, and a single type is returned unchanged.
         case 0:
            ihc.k("Expected some types");
            return null;
         case 1:
            return (o5b)q51.C1(types);
         default:
            ArrayList resultTypes = new ArrayList<>(r51.J0(types, 10));
            boolean containsError = false;
            boolean hasFlexible = false;

            for (Object item : types) {
               o5b itemType = (o5b)item;
               // The error flag is only recorded inside the loop. Because of this, an element that
               // is neither jy9 nor yg4 returns null even when an earlier element was an error.
               containsError = containsError || fn5.x(itemType);
               jy9 lower;
               if (itemType instanceof jy9) {
                  lower = (jy9)itemType;
               } else {
                  // A yg4 element contributes its c field to the lower list and marks that an
                  // upper list is needed as well.
                  if (!(itemType instanceof yg4)) {
                     gzb.k();
                     return null;
                  }

                  lower = ((yg4)itemType).c;
                  hasFlexible = true;
               }

               resultTypes.add(lower);
            }

            if (containsError) {
               String[] args = {types.toString()};
               return t34.c(s34.INTERSECTION_OF_ERROR_TYPES, args);
            }

            fza intersector = fza.a;
            // Without yg4 members, one intersection from fza.a is enough. Otherwise ap1.O of every
            // element forms a second list, and the two intersections become the bounds given to
            // en5.m.
            if (!hasFlexible) {
               return intersector.b(resultTypes);
            }

            ArrayList upperResultTypes = new ArrayList<>(r51.J0(types, 10));

            for (Object item : types) {
               upperResultTypes.add(ap1.O((o5b)item));
            }

            return en5.m(intersector.b(resultTypes), intersector.b(upperResultTypes));
      }
   }

   /**
    * Returns n58.N0(simple, true) for the n58.r form when both exist, and otherwise returns the
    * input unchanged.
    */
   public final u16 I(u16 type) {
      jy9 simpleType = n58.r(type);
      if (simpleType != null) {
         jy9 nullableType = n58.N0(simpleType, true);
         if (nullableType != null) {
            return nullableType;
         }
      }

      return type;
   }

   @Override
   public final kya J(u16 type) {
      return n58.s(type);
   }

   @Override
   public final kya K(yv0 parameter) {
      return n58.x0(parameter);
   }

   public final boolean K0(bn4 format) {
      String mimeType = format.n;
      return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
   }

   @Override
   public final nza L(rya constructor, int index) {
      return n58.I(constructor, index);
   }

   @Override
   public final boolean M(u16 type) {
      return type instanceof wr7;
   }

   @Override
   public final void N(p99 type) {
      n58.m0(type);
   }

   @Override
   public final p99 O(p99 type) {
      return n58.u(type);
   }

   @Override
   public final p99 P(u16 type) {
      return n58.r(type);
   }

   @Override
   public final boolean Q(rya constructor) {
      return n58.e0(constructor);
   }

   @Override
   public final boolean R(rya constructor) {
      return n58.V(constructor);
   }

   @Override
   public final kya S(u16 type, int index) {
      return n58.G(type, index);
   }

   @Override
   public final jya T(p99 type) {
      return n58.n(type);
   }

   @Override
   public final u16 U(u16 type) {
      return n58.M0(this, type);
   }

   @Override
   public final boolean V(nza parameter, rya constructor) {
      return n58.Q(parameter, constructor);
   }

   @Override
   public final int W(u16 type) {
      return n58.m(type);
   }

   @Override
   public final boolean X(p99 type) {
      return n58.X(type);
   }

   @Override
   public final boolean Y(kya argument) {
      return n58.k0(argument);
   }

   @Override
   public final e0b Z(kya argument) {
      return n58.N(argument);
   }

   @Override
   public final boolean a(zv0 capturedType) {
      return capturedType instanceof tv0;
   }

   @Override
   public final yv0 a0(zv0 capturedType) {
      return n58.I0(capturedType);
   }

   @Override
   public final x06 b() {
      throw new UnsupportedOperationException("Not supported");
   }

   @Override
   public final p99 b0(u16 type) {
      yg4 flexibleType = n58.q(type);
      if (flexibleType != null) {
         jy9 lower = n58.o0(flexibleType);
         if (lower != null) {
            return lower;
         }
      }

      return n58.r(type);
   }

   /**
    * Each call takes a fresh o77.a() reading and wraps it in a new ipa.
    */
   @Override
   public final ipa c() {
      long reading = o77.a();
      return new ipa(reading);
   }

   @Override
   public final Collection c0(rya constructor) {
      return n58.F0(constructor);
   }

   /**
    * Copies the whole body into an in-memory wm0 and keeps the content type and length. The
    * finally block closes the source body even if reading throws, so the returned q69 does not
    * depend on it.
    */
   @Override
   public final Object convert(Object value) {
      r69 body = (r69)value;
      try {
         wm0 buffer = new wm0();
         body.u0().g0(buffer);
         uz6 contentType = body.p();
         long contentLength = body.o();
         return new q69(contentType, contentLength, buffer);
      } finally {
         body.close();
      }
   }

   @Override
   public final boolean d0(rya constructor) {
      return n58.W(constructor);
   }

   @Override
   public final rya e0(p99 type) {
      return n58.J0(type);
   }

   /**
    * Calls n58.N0 with false; f uses the same call with true.
    */
   @Override
   public final p99 makeNotNullable(p99 type) {
      return n58.N0(type, false);
   }

   /**
    * Each call builds a new object from bs7.s with this context as an argument.
    */
   public final oya f0() {
      return bs7.s(false, this, null, 24);
   }

   @Override
   public final boolean g0(p99 type) {
      return n58.b0(n58.J0(type));
   }

   @Override
   public final ex4 h0(p99 type) {
      return n58.E0(this, type);
   }

   /**
    * The result comes from bs7.G with desiredSizePx, the byte limit, and the limit divided by the
    * longer side; for example, 1000 and a 400x250 image give 2.5. A negative result becomes 0
    * before it is truncated to int, and two zero sides give an infinite float ratio rather than an
    * exception.
    */
   @Override
   public final int i(Context context, int originalWidth, int originalHeight, int desiredSizePx, int bytesLimit) {
      float limit = bytesLimit;
      float scaled = bs7.G(desiredSizePx, limit, limit / Math.max(originalWidth, originalHeight));
      return (int)(scaled < 0.0F ? 0.0F : scaled);
   }

   @Override
   public final Collection i0(p99 type) {
      return n58.w0(this, type);
   }

   /**
    * A p99 is counted through n58.m and an av through its size. Anything else builds a message
    * with the class name for yv8.o, and the method returns 0.
    */
   @Override
   public final int j(jya arguments) {
      if (arguments instanceof p99) {
         return n58.m((u16)arguments);
      }
      if (arguments instanceof av) {
         return ((av)arguments).size();
      }
      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class argumentsClass = arguments.getClass();
      yv8.o(builder, ", ", i09.a.b(argumentsClass));
      return 0;
   }

   @Override
   public final u16 j0(u16 type) {
      return n58.q0(type);
   }

   @Override
   public final void k(u16 type) {
      n58.q(type);
   }

   @Override
   public final zv0 k0(ly9 type) {
      return n58.o(this, type);
   }

   @Override
   public final u16 l(kya argument) {
      return n58.L(this, argument);
   }

   public final void l0() {
   }

   @Override
   public final boolean m(rya constructor) {
      return n58.c0(constructor);
   }

   @Override
   public final boolean m0(p99 type, p99 superType) {
      return n58.R(type, superType);
   }

   @Override
   public final boolean n(rya constructor) {
      return n58.U(constructor);
   }

   @Override
   public final boolean n0(rya first, rya second) {
      return n58.l(first, second);
   }

   @Override
   public final boolean o(p99 type) {
      // True when the constructor from q0 passes n58.e0 and the type itself fails n58.f0.
      return n58.e0(q0(type)) && !n58.f0(type);
   }

   /**
    * Swaps in the intersection's c field when it exists, then reports only whether n58.o finds a
    * result. A type with no n58.r form gives false.
    */
   @Override
   public final boolean o0(p99 type) {
      jy9 simpleType = n58.r(type);
      zv0 capturedType;
      if (simpleType != null) {
         u52 intersection = n58.p(simpleType);
         if (intersection != null) {
            jy9 original = intersection.c;
            if (original != null) {
               simpleType = original;
            }
         }
         capturedType = n58.o(this, simpleType);
      } else {
         capturedType = null;
      }

      return capturedType != null;
   }

   @Override
   public final boolean p(p99 type) {
      return n58.U(n58.J0(type));
   }

   @Override
   public final bh4 p0(u16 type) {
      return n58.q(type);
   }

   @Override
   public final kya q(p99 type, int index) {
      // This is the bounds-checked form of S. For example, with 2 arguments, index 2 or -1 returns
      // null without calling n58.G.
      if (index >= 0 && index < n58.m(type)) {
         return n58.G(type, index);
      }
      return null;
   }

   /**
    * Takes the constructor of the n58.r form, or of the b0 form when there is none.
    */
   @Override
   public final rya q0(u16 type) {
      p99 simpleType = n58.r(type);
      return n58.J0(simpleType == null ? b0(type) : simpleType);
   }

   @Override
   public final e0b r(nza parameter) {
      return n58.O(parameter);
   }

   @Override
   public final boolean r0(rya constructor) {
      return n58.b0(constructor);
   }

   @Override
   public final u16 s(zv0 capturedType) {
      return n58.p0(capturedType);
   }

   /**
    * Uses the intersection's c field when it is present; otherwise the type itself, cast to ly9,
    * is passed to n58.o.
    */
   @Override
   public final zv0 s0(p99 type) {
      u52 intersection = n58.p(type);
      ly9 lowerType;
      if (intersection == null || (lowerType = intersection.c) == null) {
         lowerType = (ly9)type;
      }

      return n58.o(this, lowerType);
   }

   @Override
   public final ov0 t(zv0 capturedType) {
      return n58.v(capturedType);
   }

   @Override
   public final boolean t0(rya constructor) {
      return n58.T(constructor);
   }

   @Override
   public final String toString() {
      // Only kinds 10 and 14 have their own text, and every other kind falls back to
      // Object.toString.
      switch (this.kind) {
         case 10:
            return "NoDeclaredBrand";
         case 14: {
            // Touches the clock so it is initialized.
            int origin = o77.c;
            return "TimeSource(System.nanoTime())";
         }
         default:
            return super.toString();
      }
   }

   @Override
   public final boolean u(u16 type) {
      // True when n58.d0 gives different answers for the b0 form and the E form of the same type.
      return n58.d0(this.b0(type)) != n58.d0(this.E(type));
   }

   @Override
   public final boolean u0(zv0 capturedType) {
      return n58.i0(capturedType);
   }

   @Override
   public final boolean v(u16 type) {
      jy9 simpleType = n58.r(type);
      // A type without an n58.r form is treated as having no result and gives false.
      return (simpleType != null ? n58.p(simpleType) : null) != null;
   }

   public final void v0() {
   }

   @Override
   public final kya w0(jya arguments, int index) {
      // Unlike j, this method checks for ly9 rather than p99 before delegating to n58.G. An av
      // element is returned without a range check, and an unknown list reports through yv8.o and
      // returns null.
      if (arguments instanceof ly9) {
         return n58.G((u16)arguments, index);
      }
      if (arguments instanceof av) {
         Object argument = ((av)arguments).get(index);
         return (kya)argument;
      }
      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class argumentsClass = arguments.getClass();
      yv8.o(builder, ", ", i09.a.b(argumentsClass));
      return null;
   }

   @Override
   public final jy9 x(q16 type) {
      return n58.r(type);
   }

   public final void x0(dgb value) {
   }

   @Override
   public final boolean y(p99 type) {
      return n58.p(type) != null;
   }

   @Override
   public final boolean y0(u16 type) {
      // True when the b0 form and the E form have different constructors.
      return !fn5.h(n58.J0(this.b0(type)), n58.J0(this.E(type)));
   }

   @Override
   public final boolean z0(u16 type) {
      return n58.d0(type);
   }

   @Override
   public final jy9 e(bh4 flexibleType) {
      // Uses the same n58.o0 step as b0, while g uses the n58.K0 step from E.
      return n58.o0(flexibleType);
   }

   @Override
   public final jy9 g(bh4 flexibleType) {
      return n58.K0(flexibleType);
   }

   @Override
   public final jy9 f(p99 type) {
      return n58.N0(type, true);
   }
}
