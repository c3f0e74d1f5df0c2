/*
 * Replacement for the outside zoom library's ImageAttacher, written from book's calls: pinch zoom on
 * an ImageView between MIN_ZOOM and MAX_ZOOM, the shown rectangle reported after each zoom, and taps
 * on the image reported as fractions of it.
 */
package com.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ImageAttacher implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

	public static float MAX_ZOOM = 3.0f;
	public static float MIN_ZOOM = 1.0f;

	public interface OnMatrixChangedListener {
		void onMatrixChanged(RectF rect);
	}

	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	private final ImageView imageView;
	/** The zoom, applied on top of fitting the image into the view. */
	private final Matrix zoom = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector tapDetector;
	private Drawable shown;
	private OnMatrixChangedListener matrixListener;
	private OnPhotoTapListener photoTapListener;

	public ImageAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.getViewTreeObserver().addOnPreDrawListener(this);
		scaleDetector = new ScaleGestureDetector(imageView.getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = zoomScale();
				float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * detector.getScaleFactor()));
				zoom.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
				RectF rect = displayRect();
				zoom.postTranslate(shift(rect.left, rect.right, imageView.getWidth()),
						shift(rect.top, rect.bottom, imageView.getHeight()));
				imageView.setImageMatrix(displayMatrix());
				if (matrixListener != null) {
					matrixListener.onMatrixChanged(displayRect());
				}
				return true;
			}
		});
		tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				RectF rect = displayRect();
				if (photoTapListener != null && rect.contains(e.getX(), e.getY())) {
					photoTapListener.onPhotoTap(ImageAttacher.this.imageView,
							(e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
				}
				return true;
			}
		});
	}

	public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
		matrixListener = listener;
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		photoTapListener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		return true;
	}

	/** Fits each new image whole into the view, and follows the view's size. */
	@Override
	public boolean onPreDraw() {
		if (imageView.getDrawable() != shown) {
			shown = imageView.getDrawable();
			zoom.reset();
		}
		imageView.setImageMatrix(displayMatrix());
		return true;
	}

	private float zoomScale() {
		float[] values = new float[9];
		zoom.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private Matrix displayMatrix() {
		Matrix matrix = new Matrix();
		Drawable drawable = imageView.getDrawable();
		if (drawable != null) {
			matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
		}
		matrix.postConcat(zoom);
		return matrix;
	}

	private RectF displayRect() {
		Drawable drawable = imageView.getDrawable();
		RectF rect = drawable == null ? new RectF()
				: new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		displayMatrix().mapRect(rect);
		return rect;
	}

	/** The move that centres an image smaller than the view, or closes a gap at an edge of a larger one. */
	private static float shift(float start, float end, float size) {
		if (end - start <= size) {
			return (size - end - start) / 2;
		}
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}
}
