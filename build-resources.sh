#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into BUILD/aar-files/{main,test}, puts their classes on the
# class path, makes their resources readable by Debian's aapt1 and generates the R classes.
# Called by the pom (generate-sources); argument: the project's build directory.
set -euo pipefail
build=$1
cd "$(dirname "$0")"
for scope in main test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  mkdir -p "$dest" "$build/aar/$scope"
  for f in "$build"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$build/aar/$scope/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  done
done
args=(); pkgs=()
for d in "$build"/aar/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  if [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.garnotra.android.companion.lib.bt it.beltedex.android.base it.beltedex.android.report_manipulator com.google.firebase com.soltario.pdfgenerator)
mkdir -p "$build/generated-sources/r" src/main/assets
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$build/generated-sources/r" -F "$build/resources.ap_"
